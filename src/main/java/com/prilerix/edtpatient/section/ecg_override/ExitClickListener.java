/*
 * Dialog button handler that also calls payNormal, so its effect matches the confirm handler
 * whatever button index arrives.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final AskReadNewActivity activity;

    ExitClickListener(AskReadNewActivity askReadActivity) {
        this.activity = askReadActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.payNormal();
    }
}
