/*
 * Opens the add-patient screen from the list footer with request code 1; PatientActivity reloads
 * the list when that screen returns RESULT_OK.
 */
package com.prilerix.edtpatient.section.greendao;

import android.content.Intent;
import android.view.View;

class AddPatientClickListener implements View.OnClickListener{

    final PatientActivity mActivity;
    AddPatientClickListener(PatientActivity activity) {

        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mActivity, AddPatientActivity.class);
        mActivity.startActivityForResult(intent, 1);
    }
}
