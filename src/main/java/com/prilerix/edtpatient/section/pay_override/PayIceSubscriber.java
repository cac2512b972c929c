/*
 * Tracks a payment started from PayIceActivity. onStart shows loading, and a result posts a
 * ToggleState with enabled true on the default EventBus. An error hides loading, finishes through
 * finishIfDialog, and may then show the message.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.edtpatient.ToggleState;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import app.http.pay.PayResult;

import org.greenrobot.eventbus.EventBus;

class PayIceSubscriber extends LoadingSubscriber<PayResult> {
    final PayIceActivity activity;

    PayIceSubscriber(PayIceActivity activity, BaseActivity baseActivity, boolean cancelable, boolean showProgressDialog) {
        super(baseActivity, cancelable, showProgressDialog);
        this.activity = activity;
    }

    @Override
    public void onNext(PayResult payResultBean) {
        ToggleState toggleState = new ToggleState();
        toggleState.enabled = true;
        EventBus.getDefault().post(toggleState);

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(PostOkModel e) {
        activity.hideLoading();
        activity.finishIfDialog();
        // A stop message ends handling here and skips both the toast and the inherited onError.
        // Any other non-empty message is toasted before the inherited handling runs, and an empty
        // one goes straight to it.
        if (TextUtils.equals(e.getMessage(), "stop")) {
            return;
        }
        if (!TextUtils.isEmpty(e.getMessage())) {
            activity.showToastMessage(e.getMessage());
        }
        super.onError(e);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }
}
