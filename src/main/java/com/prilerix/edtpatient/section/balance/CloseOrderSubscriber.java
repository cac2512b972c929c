/*
 * Receives the response of a close-order request for AccountChargeActivity. onNext only logs its
 * HTTP status code, and errors go to the base handling.
 */
package com.prilerix.edtpatient.section.balance;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import retrofit2.Response;

class CloseOrderSubscriber extends LoadingSubscriber<Response<SimpleResponseMessageModel>> {
    final AccountChargeActivity activity;

    CloseOrderSubscriber(AccountChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<SimpleResponseMessageModel> response) {
        int s = response.code();
        System.out.println("check status:" + s);
        Log.e("test", "close order:" + s);
    }

    /**
     * Empty override, so the base completion handling does not run.
     */
    @Override
    public void onCompleted() {
    }
}
