/*
 * Finishes the capture activity when its back button is clicked.
 */
package com.prilerix.zxing.android;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

  final CaptureActivity activity;

  FinishClickListener(CaptureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
