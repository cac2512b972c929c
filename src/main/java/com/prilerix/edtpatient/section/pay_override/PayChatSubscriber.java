/*
 * Tracks a payment started from PayRegularChatActivity. onStart shows the activity's loading view,
 * and a result posts a ToggleState with enabled set to true on the default EventBus. An error
 * hides loading, may show a toast, and finishes through finishIfDialog.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.edtpatient.ToggleState;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import app.http.pay.PayResult;

import org.greenrobot.eventbus.EventBus;

class PayChatSubscriber extends LoadingSubscriber<PayResult> {
    final PayRegularChatActivity activity;

    PayChatSubscriber(PayRegularChatActivity activity, BaseActivity baseActivity, boolean cancelable, boolean showProgressDialog) {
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
        // The message is toasted only when it is non-null and is not stop, close or retry; a
        // message of timeout is shown, while close is not.
        if (e.getMessage() != null && !TextUtils.equals("stop", e.getMessage())&& !TextUtils.equals("close", e.getMessage())&& !TextUtils.equals("retry", e.getMessage())) {
            activity.showToastMessage(e.getMessage());
        }
        activity.finishIfDialog();
        try {
            if (TextUtils.equals(e.getMessage(), "stop"))
                return;
            // A stop message returns before this second hideLoading; any other message hides
            // loading again.
            activity.hideLoading();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }
}
