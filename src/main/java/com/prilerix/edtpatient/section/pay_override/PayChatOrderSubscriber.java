/*
 * Handles the result of a PayChatActivity payment request, which arrives as a PayResult through
 * the LoadingSubscriber callbacks. onStart shows the activity's loading indicator. onNext posts a
 * ToggleState with enabled set to true on the default EventBus. onError hides the indicator, shows
 * the message as a toast unless it is empty or one of the words "stop", "close" or "retry", and
 * then calls finishIfDialog.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.text.TextUtils;

import app.http.pay.PayResult;
import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.ToggleState;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import org.greenrobot.eventbus.EventBus;

class PayChatOrderSubscriber extends LoadingSubscriber<PayResult>
{

    final PayChatActivity activity;

    /**
     * The two activity arguments have different jobs: tActivity and the two flags go to the
     * LoadingSubscriber base, while activity receives every UI call made in this class.
     */
    PayChatOrderSubscriber(PayChatActivity activity, BaseActivity tActivity, boolean showLoading, boolean isCancelable) {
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
        // control messages are not shown to the user
        if (!TextUtils.isEmpty(okModel.getMessage())) {
            // For example, "retry" passes the emptiness check but is filtered out here, so no
            // toast appears, while a message such as "timeout" is toasted.
            if (!TextUtils.equals("stop", okModel.getMessage()) && !TextUtils.equals("close", okModel.getMessage())) {
                if (!TextUtils.equals("retry", okModel.getMessage())) {
                    activity.showToastMessage(okModel.getMessage());
                }
            }
        }
        activity.finishIfDialog();
        try {
            // For "stop" the method returns before the second hideLoading; every other message,
            // null included, reaches it.
            if (TextUtils.equals(okModel.getMessage(), "stop")) {
                return;
            }
            activity.hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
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
