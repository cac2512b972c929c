/*
 * Handles the consult-chat list returned when an ECG ask starts. It posts ChatEventMessage(3) on
 * the default EventBus and opens EcgChattingActivity with the first chat and the activity's single
 * ECG huid, then closes the ask screen. Loading is shown on subscribe and hidden in both onNext
 * and onCompleted.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.section.chat.activity.EcgChattingActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class EcgAskStartSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {
    final EcgAskActivity activity;

    EcgAskStartSubscriber(EcgAskActivity activity, BaseActivity baseActivity) {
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
        EventBus.getDefault().post(new ChatEventMessage(3));
        // Only element 0 is used, so an empty body list throws IndexOutOfBoundsException here,
        // before the chat screen starts.
        PatientsConsultChatModel messageResult = listResponse.body().get(0);

        // The selection is rebuilt to hold only ecgHuid, which replaces any earlier list.
        activity.selectedEcgHuids = new ArrayList<>();
        activity.selectedEcgHuids.add(activity.ecgHuid);

        Intent intent = new Intent();
        intent.setClass(activity.mContext, EcgChattingActivity.class);

        intent.putExtra("trans", messageResult);
        intent.putExtra("allEcgItemBean", activity.selectedEcgHuids);
        activity.startActivity(intent);
        activity.finish();
        activity.submitting = true;
    }
}
