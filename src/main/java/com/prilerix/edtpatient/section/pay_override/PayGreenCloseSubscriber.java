/*
 * Finishes a PayGreenActivity close request. For any response, whatever its status, onNext prints
 * the HTTP code and calls finishIfDialog. Errors get the inherited LoadingSubscriber handling.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.OrderRespModel;

import retrofit2.Response;

class PayGreenCloseSubscriber extends LoadingSubscriber<Response<OrderRespModel>>
{

    final PayGreenActivity activity;

    PayGreenCloseSubscriber(PayGreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<OrderRespModel> response) {
        System.out.println("close status:" + response.code());
        activity.finishIfDialog();
    }

    @Override
    public void onCompleted() {
    }

}
