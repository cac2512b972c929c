/*
 * Handles the response of a close-order call for PayChatActivity: it prints and logs the HTTP
 * status code, asks the activity to finish through finishIfDialog, and overrides onCompleted to do
 * nothing.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_common.bean.doctor.ResponseOKModel;

import retrofit2.Response;

class PayChatCloseSubscriber extends LoadingSubscriber<Response<ResponseOKModel>>
{

    final PayChatActivity activity;

    PayChatCloseSubscriber(PayChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<ResponseOKModel> response) {
        // The observed type is the Retrofit Response itself, so non-2xx statuses such as 404 also
        // arrive here.
        int statusCode = response.code();
        System.out.println("check status:" + statusCode);
        activity.finishIfDialog();
        Log.e("test", "close order:" + statusCode);
    }

    @Override
    public void onCompleted() {
    }

}
