/*
 * Dialog button listener whose onClick does nothing; the DoctorFragment it stores is never read
 * here.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final DoctorFragment fragment;

    NoOpDialogListener(DoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
