/*
 * Sends the user to the system accessibility settings screen when a dialog button is pressed,
 * using the context it was given.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class AccessibilitySettingsListener implements DialogInterface.OnClickListener {

  final Context context;

  AccessibilitySettingsListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent settingsIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
    // A context that is not an Activity can only start an activity with FLAG_ACTIVITY_NEW_TASK, so
    // the flag lets any context launch the settings screen.
    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(settingsIntent);
  }
}
