/*
 * Handles the result of a PayEcgChatActivity payment request. onStart shows the loading indicator,
 * and onNext posts a ToggleState with enabled set to true on the default EventBus. onError hides
 * the indicator, toasts the message unless it is "stop", "close" or "retry", and calls
 * finishIfDialog.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.text.TextUtils;

import app.http.pay.PayResult;
import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.ToggleState;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import org.greenrobot.eventbus.EventBus;

class PayEcgChatOrderSubscriber extends LoadingSubscriber<PayResult>
{

    final PayEcgChatActivity activity;

    PayEcgChatOrderSubscriber(PayEcgChatActivity activity,
                              BaseActivity tActivity, boolean showLoading, boolean isCancelable) {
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
        if (okModel.getMessage() != null) {

            // The check above excludes only null, not empty text as PayChatOrderSubscriber does.
            // An empty message therefore reaches this point and is passed to showToastMessage.
            if (!TextUtils.equals("stop", okModel.getMessage()) && !TextUtils.equals("close", okModel.getMessage())) {
                if (!TextUtils.equals("retry", okModel.getMessage())) {
                    activity.showToastMessage(okModel.getMessage());
                }
            }
        }
        activity.finishIfDialog();
        try {
            // "stop" returns before the repeated hideLoading; any other message, null included,
            // runs it.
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
