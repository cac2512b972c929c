/*
 * Sends every click to DoctorInfoActivity.showUnbindDialog, whichever view was clicked.
 */
package com.prilerix.edtpatient.section.doctor;

import android.view.View;

class DoctorInfoClickListener implements View.OnClickListener {
    final DoctorInfoActivity activity;

    DoctorInfoClickListener(DoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showUnbindDialog();
    }
}
