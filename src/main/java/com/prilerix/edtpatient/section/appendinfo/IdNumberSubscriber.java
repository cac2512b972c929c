/*
 * Receives a patient-detail response and passes only its ID number to MyEditableInfoDetailActivity
 * through updateIdNumber. The show and cancel flags go unchanged to LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.appendinfo;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

/**
 * 只获取身份证号
 */
class IdNumberSubscriber extends LoadingSubscriber<Response<EhPatientDetail>> {
    final MyEditableInfoDetailActivity activity;

    IdNumberSubscriber(MyEditableInfoDetailActivity myEditableInfoDetailActivity, BaseActivity context, boolean show, boolean cancel) {
        super(context, show, cancel);
        this.activity = myEditableInfoDetailActivity;
    }

    @Override
    public void onNext(Response<EhPatientDetail> response) {
        // Only the ID number is read from the body. Every other field of the detail is ignored.
        String tempId = response.body().getId_number();
        activity.updateIdNumber(tempId);
    }

}
