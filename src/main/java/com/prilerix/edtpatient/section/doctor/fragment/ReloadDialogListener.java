/*
 * Dialog button listener that calls FamilyDoctorFragment.launchChat on any button click, ignoring
 * which button was pressed.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.content.DialogInterface;

class ReloadDialogListener implements DialogInterface.OnClickListener {
    final FamilyDoctorFragment fragment;

    ReloadDialogListener(FamilyDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.launchChat();
    }
}
