/*
 * Forwards the title bar's back click to TeamDoctorActivity.onBackPressed, so the title button and
 * the system back key act the same way.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class TeamDoctorBackListener implements CommonTitleView.OnBackClickListener {
    final TeamDoctorActivity teamDoctorActivity;

    TeamDoctorBackListener(TeamDoctorActivity teamDoctorActivity) {
        this.teamDoctorActivity = teamDoctorActivity;
    }

    @Override
    public void onBackClick(View v) {
        this.teamDoctorActivity.onBackPressed();
    }
}
