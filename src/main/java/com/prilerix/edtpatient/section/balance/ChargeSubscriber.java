/*
 * Receives the result of a charge request for AccountChargeActivity. A PayResult leads to an order
 * status query, and an error may show a toast and end the loading state.
 */
package com.prilerix.edtpatient.section.balance;

import app.http.pay.PayResult;
import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

class ChargeSubscriber extends LoadingSubscriber<PayResult> {
    final AccountChargeActivity activity;

    ChargeSubscriber(AccountChargeActivity activity, BaseActivity baseActivity, boolean isShowLoading, boolean showDialog) {
        super(baseActivity, isShowLoading, showDialog);
        this.activity = activity;
    }

    @Override
    public void onNext(PayResult result) {
        activity.queryOrderStatus();
    }

    @Override
    public void onError(PostOkModel error) {
        super.onError(error);
        // "stop", "close" and "retry" serve as signals rather than user text, so only other
        // non-empty messages appear as a toast.
        if (!TextUtils.isEmpty(error.getMessage()) && !TextUtils.equals("stop", error.getMessage()) && !TextUtils.equals("close", error.getMessage()) && !TextUtils.equals("retry", error.getMessage())) {
            activity.showToastMessage(error.getMessage());
        }
        try {
            // On "stop" the loading indicator is left as it is. Every other error, including an
            // empty message, hides it, and an exception from hiding is only printed.
            if (TextUtils.equals(error.getMessage(), "stop")) {
                return;
            }
            activity.hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
