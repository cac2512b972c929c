/*
 * Finishes a PayEcgActivity close request. For any response, whatever its status, onNext logs a
 * fixed line and calls finishIfDialog. Errors get the inherited LoadingSubscriber handling, and
 * onCompleted does nothing.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import retrofit2.Response;

class PayEcgCloseSubscriber extends LoadingSubscriber<Response<SimpleResponseMessageModel>>
{

    final PayEcgActivity activity;

    PayEcgCloseSubscriber(PayEcgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<SimpleResponseMessageModel> response) {
        Log.e("test", "close ecg succ");
        activity.finishIfDialog();
    }

    @Override
    public void onCompleted() {
    }

}
