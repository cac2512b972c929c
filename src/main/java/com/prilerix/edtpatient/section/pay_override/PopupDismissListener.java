/*
 * Dismiss listener that sets the activity's background alpha back to fully opaque (1f) through
 * CallUtils.setBackgroundAlpha whenever the popup closes.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.widget.PopupWindow;

import com.prilerix.framework_model.patient.chat.CallUtils;

class PopupDismissListener implements PopupWindow.OnDismissListener {

  final AbsPayActivity activity;

  PopupDismissListener(AbsPayActivity activity) {
    this.activity = activity;
  }

  @Override public void onDismiss() {
    CallUtils.setBackgroundAlpha(activity, 1f);
  }

}
