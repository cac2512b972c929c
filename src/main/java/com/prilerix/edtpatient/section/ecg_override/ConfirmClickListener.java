/*
 * Dialog button handler that starts the normal payment flow on its activity; the button index
 * passed in is ignored.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final AskReadNewActivity activity;

    ConfirmClickListener(AskReadNewActivity askReadActivity) {
        this.activity = askReadActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.payNormal();
    }
}
