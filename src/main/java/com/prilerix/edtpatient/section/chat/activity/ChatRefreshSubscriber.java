/*
 * Applies a freshly fetched consult to EcgChattingActivity. When the response has a body, it is
 * stored as both previousConsultModel and consultChatModel. The activity is then asked to refresh
 * again after a delay, and onModelChanged is called. A response without a body changes nothing,
 * and completion does nothing.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import retrofit2.Response;

class ChatRefreshSubscriber extends LoadingSubscriber<Response<PatientsConsultChatModel>> {

    final EcgChattingActivity outer;

    ChatRefreshSubscriber(EcgChattingActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<PatientsConsultChatModel> patientsConsultChatModelResponse) {
        Log.e("EcgChattingActivity", "刷新状态了吗？");
        if (patientsConsultChatModelResponse.body() != null) {
            outer.previousConsultModel = patientsConsultChatModelResponse.body();
            outer.consultChatModel = patientsConsultChatModelResponse.body();
            // Wrapped so that an exception while scheduling the delayed refresh still lets
            // onModelChanged run on the new model.
            try {
                outer.refreshModelAfterDelay(outer.previousConsultModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            outer.onModelChanged(outer.previousConsultModel);
        }
    }
}
