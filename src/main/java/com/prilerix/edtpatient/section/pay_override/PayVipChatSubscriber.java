/*
 * Subscriber for the VIP chat payment result. It shows the activity's loading state on start and,
 * on success, posts an enabled ToggleState on the default EventBus. On error it hides loading,
 * shows the message as a toast unless it is null or a status signal, and calls finishIfDialog.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.edtpatient.ToggleState;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import org.greenrobot.eventbus.EventBus;

import app.http.pay.PayResult;

class PayVipChatSubscriber extends LoadingSubscriber<PayResult> {

  final PayVipChatActivity activity;

  PayVipChatSubscriber(PayVipChatActivity activity, BaseActivity baseActivity,
                       boolean showErrorToast, boolean showLoading) {
    // The two flags go straight to LoadingSubscriber; PayVipChatActivity passes false for both.
    super(baseActivity, showErrorToast, showLoading);
    this.activity = activity;
  }

  @Override
  public void onNext(PayResult payOkResult) {
    ToggleState toggleState = new ToggleState();
    toggleState.enabled = true;
    EventBus.getDefault().post(toggleState);
  }

  @Override
  public void onStart() {
    // The base start handling runs before the activity shows its own loading state.
    super.onStart();
    activity.showLoading();
  }

  @Override
  public void onError(PostOkModel model) {
    activity.hideLoading();
    // "stop", "close" and "retry" are status signals rather than errors to show, so they produce
    // no toast.
    if (model.getMessage() != null && !TextUtils.equals("stop", model.getMessage()) && !TextUtils.equals("close", model.getMessage()) && !TextUtils.equals("retry", model.getMessage())) {
      activity.showToastMessage(model.getMessage());
    }
    activity.finishIfDialog();
    try {
      // A "stop" message returns early; every other message, including null, calls hideLoading a
      // second time.
      if (TextUtils.equals(model.getMessage(), "stop")) {
        return;
      } else {
        activity.hideLoading();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCompleted() {

  }
}
