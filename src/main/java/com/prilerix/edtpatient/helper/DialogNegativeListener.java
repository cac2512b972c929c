/*
 * Handles a dialog's negative button by dismissing the dialog and then notifying the optional
 * listener with button code 0, whereas DialogPositiveListener passes 1.
 */
package com.prilerix.edtpatient.helper;

import android.view.View;

import com.prilerix.framework_common.callback.OnDialogClickListener;

final class DialogNegativeListener implements View.OnClickListener {

    final android.support.v7.app.AlertDialog dialog;

    final OnDialogClickListener listener;

    DialogNegativeListener(android.support.v7.app.AlertDialog dialog, OnDialogClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The listener may be null, and then the click only dismisses the dialog.
        if (listener != null) {
            listener.onClick(dialog, 0);
        }
    }
}
