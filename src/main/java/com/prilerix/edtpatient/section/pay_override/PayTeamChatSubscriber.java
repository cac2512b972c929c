/*
 * Receives the result of a team chat payment for PayTeamChatActivity. Loading is shown when the
 * subscription starts, and a successful result broadcasts an enabled ToggleState. On error it
 * hides loading, may show the message, and calls finishIfDialog on the activity.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.pay.PayResult;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;
import android.util.Log;

import com.prilerix.edtpatient.ToggleState;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import org.greenrobot.eventbus.EventBus;

class PayTeamChatSubscriber extends LoadingSubscriber<PayResult> {
    final PayTeamChatActivity activity;
    PayTeamChatSubscriber(PayTeamChatActivity activity, BaseActivity baseActivity, boolean showLoading, boolean showError) {
        super(baseActivity, showLoading, showError);
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onNext(PayResult payResult) {
        // Success only posts the toggle; it neither hides loading nor finishes the activity.
        ToggleState toggleState = new ToggleState();
        Log.e("TAG", "支付执行到这里了！");
        toggleState.enabled = true;
        EventBus.getDefault().post(toggleState);

    }

    @Override
    public void onError(PostOkModel postOkModel) {
        activity.hideLoading();
        // A null message and the messages stop, close and retry are not shown. For example,
        // "retry" skips the toast but still reaches finishIfDialog and the second hideLoading.
        if (postOkModel.getMessage() != null && !TextUtils.equals("stop", postOkModel.getMessage()) && !TextUtils.equals("close", postOkModel.getMessage())) {
            if (TextUtils.equals("retry", postOkModel.getMessage())) {

            } else {
                activity.showToastMessage(postOkModel.getMessage());
            }
        }
        activity.finishIfDialog();
        try {
            // A stop message returns before the second hideLoading. Any exception in this block is
            // printed rather than propagated.
            if (TextUtils.equals(postOkModel.getMessage(), "stop")) {

                return;
            }
            activity.hideLoading();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
