/*
 * On a click of any button, this dialog listener asks DoctorFragment to bind using the text
 * captured at construction; the button index is ignored.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final DoctorFragment fragment;
    final String text;

    ConfirmDialogListener(DoctorFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.bindDoctor(text);

    }
}
