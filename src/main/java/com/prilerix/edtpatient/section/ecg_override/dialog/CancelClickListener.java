/*
 * Negative-button listener that does nothing, so a click only lets the AlertDialog close itself.
 */
package com.prilerix.edtpatient.section.ecg_override.dialog;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    CancelClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
