/*
 * Subscriber for the patient consult request that stores the returned model on
 * VipChattingActivity. It then runs the activity's refresh sequence in order: the delayed refresh,
 * then the consult-loaded callback, then the options menu rebuild.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import retrofit2.Response;

class PatientsConsultCallback extends LoadingSubscriber<Response<PatientsConsultChatModel>> {
    final VipChattingActivity activity;

    PatientsConsultCallback(VipChattingActivity vipChattingActivity) {
        this.activity = vipChattingActivity;
    }

    @Override
    public void onNext(Response<PatientsConsultChatModel> patientsConsultChatModelResponse) {
        // A response without a body is ignored, and the activity's models stay unchanged.
        if (patientsConsultChatModelResponse.body() != null) {
            this.activity.previousConsultModel = patientsConsultChatModelResponse.body();
            this.activity.consultChatModel = patientsConsultChatModelResponse.body();
            // Failures in the delayed refresh are only printed, so onConsultLoaded and the menu
            // refresh still run after them.
            try {
                this.activity.refreshModelAfterDelay(patientsConsultChatModelResponse.body());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            this.activity.onConsultLoaded(this.activity.previousConsultModel);
            this.activity.refreshOptionsMenu();
        }
    }

    @Override
    public void onCompleted() {
    }
}
