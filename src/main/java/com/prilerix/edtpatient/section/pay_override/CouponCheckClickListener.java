/*
 * Click listener that flips the activity's aliPayCheckBox to the opposite of its current checked
 * state on each click.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.view.View;

class CouponCheckClickListener implements View.OnClickListener {

  final AbsPayActivity activity;

  CouponCheckClickListener(AbsPayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.aliPayCheckBox.setChecked(!activity.aliPayCheckBox.isChecked());
  }

}
