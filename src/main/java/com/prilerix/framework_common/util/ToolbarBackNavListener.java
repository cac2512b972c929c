/*
 * Calls the activity's onBackPressed when the toolbar navigation icon is clicked.
 */
package com.prilerix.framework_common.util;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

final class ToolbarBackNavListener implements View.OnClickListener {

  final AppCompatActivity activity;

  ToolbarBackNavListener(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
