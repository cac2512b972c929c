/*
 * Calls the activity's onBackPressed when the toolbar navigation icon is clicked.
 */
package com.prilerix.framework_common.util;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

final class ToolbarBackListener implements View.OnClickListener {

  final AppCompatActivity activity;

  ToolbarBackListener(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
