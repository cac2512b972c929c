/*
 * Dialog button handler with an empty onClick, for buttons whose only effect is the dialog closing
 * itself.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final ShowEcgNewActivity activity;

    NoOpDialogClickListener(ShowEcgNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
