/*
 * Calls DoctorInfoActivity.unbindDoctor when the dialog is clicked, whatever button index arrives
 * in which.
 */
package com.prilerix.edtpatient.section.doctor;

import android.content.DialogInterface;

class DoctorInfoDialogListener implements DialogInterface.OnClickListener {
    final DoctorInfoActivity activity;

    DoctorInfoDialogListener(DoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.unbindDoctor();
    }
}
