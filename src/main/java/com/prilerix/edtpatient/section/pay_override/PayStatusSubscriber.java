/*
 * Consumes a payment status string. Any emitted value sets skipLoadingOnDestroy and runs
 * loadPayInfo on the UI thread. Every error calls resetLoading, but an error reaches
 * LoadingSubscriber's own handling only when its message is non-null and is not one of the status
 * signals.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PostOkModel;

class PayStatusSubscriber extends LoadingSubscriber<String> {

  final AbsPayActivity activity;

  PayStatusSubscriber(AbsPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(PostOkModel model) {
    System.out.println(model.getMessage());
    System.out.println("check status:do close");
    // "stop", "close" and "retry" are status signals, not errors to show
    if (model.getMessage() != null && !TextUtils.equals("stop", model.getMessage())
        && !TextUtils.equals("close", model.getMessage())
        && !TextUtils.equals("retry", model.getMessage())) {
      super.onError(model);
    }
    // Runs for every error, including the signals and a null message.
    activity.resetLoading();

  }

  @Override
  public void onNext(String s) {
    System.out.println(s);
    // Set before loadPayInfo is queued, so it is already true when that call runs.
    activity.skipLoadingOnDestroy = true;
    activity.runOnUiThread(activity::loadPayInfo);
  }

  @Override
  public void onCompleted() {

  }
}
