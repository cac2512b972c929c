/*
 * Positive-button listener that forwards the click, with the same dialog and button index, to an
 * optional OnDialogClickListener, and does nothing else when none is given.
 */
package com.prilerix.edtpatient.section.ecg_override.dialog;

import android.content.DialogInterface;

import com.prilerix.framework_common.callback.OnDialogClickListener;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    final OnDialogClickListener listener;

    ConfirmClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
