/*
 * Applies a freshly loaded consult to GreenChattingActivity. It stores the consult in
 * consultChatModel, then refreshes the time-left bar, the model-dependent views and the options
 * menu, in that order.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.util.Log;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import retrofit2.Response;

class GreenChatRefreshSubscriber extends LoadingSubscriber<Response<PatientsConsultChatModel>> {

    final GreenChattingActivity activity;

    GreenChatRefreshSubscriber(GreenChattingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<PatientsConsultChatModel> model) {
        Log.e("EcgChattingActivity", "刷新状态了吗？");
        // A response with no body is ignored, so the previous model stays in place.
        if (model.body() != null) {
            activity.consultChatModel = model.body();
            // A failure in the time-left bar is only printed, so the model update and menu refresh
            // still run.
            try {
                activity.refreshTimeLeftBar(model.body());
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.onModelChanged(activity.consultChatModel);
            activity.refreshOptionsMenu();
        }
    }
}
