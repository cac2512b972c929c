/*
 * Receives the result of closing a VIP chat. It prints and logs the HTTP status code and calls
 * finishIfDialog on the activity for any code, including failures.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_common.bean.doctor.ResponseOKModel;

import retrofit2.Response;

class PayVipCloseSubscriber extends LoadingSubscriber<Response<ResponseOKModel>> {

  final PayVipChatActivity activity;

  PayVipCloseSubscriber(PayVipChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Response<ResponseOKModel> response) {
    int code = response.code();
    System.out.println("check status:" + code);
    activity.finishIfDialog();
    Log.e("test", "close order:" + code);
  }

  @Override
  public void onCompleted() {

  }
}
