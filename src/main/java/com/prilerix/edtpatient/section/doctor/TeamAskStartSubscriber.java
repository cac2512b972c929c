/*
 * Opens TeamChattingActivity once a team first ask has been sent. It posts ChatEventMessage(1) and
 * passes the response's first chat, the activity's image and photo file lists and its selected ECG
 * huids, then finishes the ask screen and sets submitting.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.section.chat.activity.TeamChattingActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class TeamAskStartSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {
    final TeamAskActivity activity;

    TeamAskStartSubscriber(TeamAskActivity activity, BaseActivity baseActivity, boolean isShowLoading, boolean isShowError) {
        // Whether loading and errors are shown is left to the two flags passed to
        // LoadingSubscriber, since this class does not override onStart or onCompleted.
        super(baseActivity, isShowLoading, isShowError);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> listResponse) {
        EventBus.getDefault().post(new ChatEventMessage(1));
        // Only element 0 is used, so an empty body list throws IndexOutOfBoundsException here,
        // before the chat screen starts.
        PatientsConsultChatModel messageResult = listResponse.body().get(0);

        ArrayList<String> selectedEcgHuids = activity.getSelectedEcgHuids();
        Intent intent = new Intent();
        intent.setClass(activity.mContext, TeamChattingActivity.class);

        intent.putExtra("trans", messageResult);
        intent.putExtra("imageFileList", activity.imageFiles);
        intent.putExtra("photoFileList", activity.cacheFiles);
        intent.putExtra("allEcgItemBean", selectedEcgHuids);
        activity.startActivity(intent);
        activity.finish();
        activity.submitting = true;
    }
}
