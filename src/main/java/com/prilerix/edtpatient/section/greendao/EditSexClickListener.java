/*
 * On click, opens UiHelper's sex selector for EditPatientActivity, handing it the mEtPatientSex
 * field as the target.
 */
package com.prilerix.edtpatient.section.greendao;

import android.view.View;

import com.prilerix.framework_common.util.UiHelper;

class EditSexClickListener implements View.OnClickListener {
    final EditPatientActivity activity;

    EditSexClickListener(EditPatientActivity editPatientActivity) {
        activity = editPatientActivity;
    }

    @Override
    public void onClick(View view) {
        UiHelper.showSexSelector(activity, activity.mEtPatientSex);
    }
}
