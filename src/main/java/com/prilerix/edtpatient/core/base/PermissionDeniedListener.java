package com.prilerix.edtpatient.core.base;

import android.content.DialogInterface;

/**
 * The "exit" button of the storage-denied dialog: the screen cannot work without storage, so it closes.
 */
class PermissionDeniedListener implements DialogInterface.OnClickListener {
    final BaseCheckEcgActivity activity;

    PermissionDeniedListener(BaseCheckEcgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
