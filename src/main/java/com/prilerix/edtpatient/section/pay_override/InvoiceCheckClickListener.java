/*
 * Click listener that flips the activity's wechatPayCheckBox to the opposite of its current
 * checked state on each click.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.view.View;

class InvoiceCheckClickListener implements View.OnClickListener {

  final AbsPayActivity activity;

  InvoiceCheckClickListener(AbsPayActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.wechatPayCheckBox.setChecked(!activity.wechatPayCheckBox.isChecked());
  }

}
