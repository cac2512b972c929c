/*
 * Receives the patient-detail response and then, in order, hides the card activity's loading
 * state, puts the response body into its binding and calls initData, so initData runs with the
 * detail already bound.
 */
package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

class PatientDetailSubscriber extends LoadingSubscriber<Response<EhPatientDetail>> {
    private final EmergencyCardActivity activity;

    PatientDetailSubscriber(EmergencyCardActivity activity, BaseActivity baseActivity, boolean showLoading, boolean cancelable) {
        super(baseActivity, showLoading, cancelable);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<EhPatientDetail> detailModelResponse) {
        activity.hideLoading();
        // For a non-2xx response retrofit's body() is null, and that null is what gets bound.
        EhPatientDetail bean = detailModelResponse.body();
        activity.binding.setPatientDetail(bean);
        activity.initData();
    }
}
