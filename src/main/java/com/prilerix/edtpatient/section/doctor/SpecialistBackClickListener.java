/*
 * Sends the title bar's back click to SpecialistActivity.onBackPressed, so it takes the same path
 * as a back press.
 */
package com.prilerix.edtpatient.section.doctor;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class SpecialistBackClickListener implements CommonTitleView.OnBackClickListener {
    final SpecialistActivity activity;

    SpecialistBackClickListener(SpecialistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
