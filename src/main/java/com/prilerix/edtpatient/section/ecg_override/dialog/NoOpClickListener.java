/*
 * Negative-button listener for the plain delete confirmation that does nothing, so cancelling only
 * closes the dialog.
 */
package com.prilerix.edtpatient.section.ecg_override.dialog;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

    NoOpClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
