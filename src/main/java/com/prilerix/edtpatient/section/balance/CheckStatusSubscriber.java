/*
 * Receives the answer to an order status check for AccountChargeActivity. A result marks the
 * charge as in progress and then runs onPayFinished on the UI thread, while any error closes the
 * charge.
 */
package com.prilerix.edtpatient.section.balance;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PostOkModel;

class CheckStatusSubscriber extends LoadingSubscriber<String> {
    final AccountChargeActivity activity;

    CheckStatusSubscriber(AccountChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(PostOkModel error) {
        System.out.println(error.getMessage());
        System.out.println("check status:do close");
        // Base error handling runs only for a non-null message other than "stop", "close" or
        // "retry", but onChargeClosed follows in every case.
        if (error.getMessage() != null && !TextUtils.equals("stop", error.getMessage()) && !TextUtils.equals("close", error.getMessage())
                && !TextUtils.equals("retry", error.getMessage())) {
            super.onError(error);
        }
        activity.onChargeClosed();
    }

    @Override
    public void onNext(String result) {
        System.out.println(result);
        activity. chargeInProgress = true;
        activity. runOnUiThread(() -> activity. onPayFinished());

    }

    /**
     * Empty override, so the base completion handling does not run.
     */
    @Override
    public void onCompleted() {

    }

}
