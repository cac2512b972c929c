/*
 * Dialog button handler whose click does nothing, giving a button no action of its own.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final AskReadNewActivity activity;

    NoOpClickListener(AskReadNewActivity askReadActivity) {
        this.activity = askReadActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
