/*
 * Receives the coupon request's Retrofit response and passes its body to the add-emergency-info
 * activity's startPayment. The second activity goes only to the LoadingSubscriber constructor.
 */
package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import retrofit2.Response;

class CouponsSubscriber extends LoadingSubscriber<Response<CouponsBean>> {


    final AddEnmergencyInfoActivity activity;

    /**
     * infoActivity receives the result in onNext, and activity is handed to the superclass.
     */
    CouponsSubscriber(AddEnmergencyInfoActivity infoActivity, BaseActivity activity) {
        super(activity);
        this.activity = infoActivity;
    }

    /**
     * Left empty, so the stream finishing adds nothing after onNext has already started payment.
     */
    @Override
    public void onCompleted() {

    }


    @Override
    public void onNext(Response<CouponsBean> response) {
        CouponsBean bean = response.body();
        activity.startPayment(bean);
    }
}
