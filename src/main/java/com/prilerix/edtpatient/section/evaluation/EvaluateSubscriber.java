/*
 * Handles the reply to a submitted doctor evaluation. onNext shows a success toast, posts a
 * ChatTypeInfo(true) event on the default EventBus and then finishes the activity it was built
 * with, while onCompleted does nothing.
 */
package com.prilerix.edtpatient.section.evaluation;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.patient.ResetPwdRespModel;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class EvaluateSubscriber extends LoadingSubscriber<Response<ResetPwdRespModel>> {
    final EvaluateDoctorActivity activity;

    EvaluateSubscriber(EvaluateDoctorActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onNext(Response<ResetPwdRespModel> resetPwdRespModelResponse) {
        activity.showToastMessage("评价成功");
        EventBus.getDefault().post(new ChatTypeInfo(true));
        activity.finish();
    }

    @Override
    public void onCompleted() {

    }
}
