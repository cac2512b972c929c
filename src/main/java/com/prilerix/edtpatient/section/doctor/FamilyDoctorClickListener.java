/*
 * Passes clicks to the activity fragment's handleClick, and drops any click that
 * ClickGuard.isFastClick reports as too soon after the previous one.
 */
package com.prilerix.edtpatient.section.doctor;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class FamilyDoctorClickListener implements View.OnClickListener {
    final FamilyDoctorActivity activity;

    FamilyDoctorClickListener(FamilyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick())
            return;
        activity.fragment.handleClick();
    }
}
