/*
 * Handles a close-order response for PayRegularChatActivity: it prints and logs the HTTP status
 * code, then lets the activity finish through finishIfDialog; onCompleted does nothing.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_common.bean.doctor.ResponseOKModel;

import retrofit2.Response;

class PayRegularChatCloseSubscriber extends LoadingSubscriber<Response<ResponseOKModel>> {
    final PayRegularChatActivity activity;

    PayRegularChatCloseSubscriber(PayRegularChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNext(Response<ResponseOKModel> iceRegRespModelResponse) {
        // Non-2xx statuses also arrive here, because the observed type is the Retrofit Response
        // itself.
        int res = iceRegRespModelResponse.code();
        System.out.println("check status:" + res);
        Log.e("test", "close order:" + res);
        activity.finishIfDialog();
    }

    @Override
    public void onCompleted() {

    }


}
