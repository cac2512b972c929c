package com.dalrelio.patient;

import android.content.DialogInterface;

/**
 * Continues the start flow of the activity when the dialog button is clicked.
 */
class PermissionRetryListener implements DialogInterface.OnClickListener {
    final StartActivity activity;

    PermissionRetryListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.routeFromSplash();
    }
}
