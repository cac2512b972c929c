/*
 * Dialog button handler that passes the stored message and confirmed flag to
 * ShowEcgNewActivity.deleteEcgRecord when a button is pressed.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.content.DialogInterface;

import com.prilerix.framework_common.util.ClickGuard;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final ShowEcgNewActivity activity;
    final String message;
    final boolean confirmed;

    ConfirmDialogClickListener(ShowEcgNewActivity activity, String message, boolean confirmed) {
        this.activity = activity;
        this.message = message;
        this.confirmed = confirmed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When ClickGuard.isFastClick reports true, the click is dropped and deleteEcgRecord is
        // not called a second time.
        if (ClickGuard.isFastClick()) {
            return;
        }
        activity.deleteEcgRecord(message, confirmed);
    }
}
