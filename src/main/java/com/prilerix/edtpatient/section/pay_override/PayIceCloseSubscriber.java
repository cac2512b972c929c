/*
 * Handles a PayIceActivity close response: it prints the HTTP status code, then lets the activity
 * finish through finishIfDialog; onCompleted is overridden to do nothing.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.patient.ice.CloseIceRespModel;

import retrofit2.Response;

class PayIceCloseSubscriber extends LoadingSubscriber<Response<CloseIceRespModel>> {

    final PayIceActivity activity;

    PayIceCloseSubscriber(PayIceActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public void onNext(Response<CloseIceRespModel> iceRegRespModelResponse) {
        System.out.println("close:  " + iceRegRespModelResponse.code());
        activity.finishIfDialog();
    }

    @Override
    public void onCompleted() {

    }

}
