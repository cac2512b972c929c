/*
 * Handles the consult-chat list returned after a person ask is sent. It posts ChatEventMessage(0),
 * then opens PersonChattingActivity with the first chat, the activity's image and photo file lists
 * and its selected ECG huids, and finishes the ask screen. Loading is shown on subscribe and
 * hidden in both onNext and onCompleted.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.section.chat.activity.PersonChattingActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class PersonAskStartSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {
    final PersonAskActivity activity;

    PersonAskStartSubscriber(PersonAskActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> listResponse) {
        activity.hideLoading();
        EventBus.getDefault().post(new ChatEventMessage(0));
        // Only element 0 is used, so an empty body list throws IndexOutOfBoundsException before
        // any screen change.
        PatientsConsultChatModel messageResult = listResponse.body().get(0);

        // The huids come from getSelectedEcgHuids as they are; EcgAskStartSubscriber rebuilds its
        // list instead.
        ArrayList<String> selectedEcgHuids = activity.getSelectedEcgHuids();
        Intent intent = new Intent();
        intent.setClass(activity.mContext, PersonChattingActivity.class);

        intent.putExtra("trans", messageResult);
        intent.putExtra("imageFileList", activity.imageFiles);
        intent.putExtra("photoFileList", activity.cacheFiles);
        intent.putExtra("allEcgItemBean", selectedEcgHuids);
        activity.startActivity(intent);
        activity.finish();
        // submitting is set after finish has been requested.
        activity.submitting = true;
    }

}
