/*
 * Handles the result of a PayGreenActivity payment request. onStart shows the loading indicator,
 * and onNext posts a ToggleState with enabled set to true on the default EventBus. onError always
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

class PayGreenOrderSubscriber extends LoadingSubscriber<PayResult>
{

    final PayGreenActivity activity;

    PayGreenOrderSubscriber(PayGreenActivity activity, BaseActivity tActivity, boolean showLoading, boolean isCancelable) {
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
        // finishIfDialog runs ahead of the "stop" check, so every error reaches it and only the
        // toast depends on the message.
        activity.finishIfDialog();
        String msg = okModel.getMessage();
        if (TextUtils.equals(msg, "stop")) {
            return;
        }
        // "close" and "retry" are not filtered here, so any non-empty message other than "stop" is
        // shown.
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
