/*
 * Handles the result of a PayEcgActivity payment request. onStart shows the loading indicator, and
 * onNext posts a ToggleState with enabled set to true on the default EventBus. onError always
 * hides the indicator and calls finishIfDialog, then toasts the message unless it is "stop" or
 * empty.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.text.TextUtils;

import app.http.pay.PayResult;
import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.ToggleState;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import org.greenrobot.eventbus.EventBus;

class PayEcgOrderSubscriber extends LoadingSubscriber<PayResult>
{

    final PayEcgActivity activity;

    PayEcgOrderSubscriber(PayEcgActivity activity, BaseActivity tActivity, boolean showLoading, boolean isCancelable) {
        super(tActivity, showLoading, isCancelable);
        this.activity = activity;
    }

    @Override
    public void onNext(PayResult response) {
        ToggleState toggleState = new ToggleState();
        toggleState.enabled = true;
        EventBus.getDefault()
                .post(toggleState);
    }

    @Override
    public void onError(PostOkModel okModel) {
        activity.hideLoading();
        // finishIfDialog runs before the "stop" check, so it is called for every error; for "stop"
        // only the toast is skipped.
        activity.finishIfDialog();
        String msg = okModel.getMessage();
        if (TextUtils.equals(msg, "stop")) {
            return;
        }
        // Unlike the chat subscribers, this one does not filter "close" or "retry", so those words
        // are toasted like any other non-empty message.
        if (!TextUtils.isEmpty(okModel.getMessage())) {
            activity.showToastMessage(okModel.getMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onCompleted() {
    }

}
