package com.dalrelio.patient;

import android.content.DialogInterface;

/**
 * The "exit" button of the storage rationale dialog: without storage the app cannot run, so the
 * splash closes.
 */
class StorageSettingsListener implements DialogInterface.OnClickListener {
    final StartActivity activity;

    StorageSettingsListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
