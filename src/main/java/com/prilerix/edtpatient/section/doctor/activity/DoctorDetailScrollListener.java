/*
 * Switches the doctor page toolbar between a fixed color and transparent as the NestedScrollView
 * scrolls.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;

import com.prilerix.edtpatient.R;

class DoctorDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    final DoctorDetailNewActivity doctorDetailActivity;

    DoctorDetailScrollListener(DoctorDetailNewActivity doctorDetailActivity) {
        this.doctorDetailActivity = doctorDetailActivity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the vertical offset matters. A scrollY of 6 or more sets the fixed color; 5 or
        // less, including 0 at the top, restores transparent. The color is set on every scroll
        // event, not just when the threshold is crossed.
        if (scrollY > 5) {
            this.doctorDetailActivity.mToolbar.setBackgroundColor(Color.parseColor("#6660b0e3"));
        } else {
            this.doctorDetailActivity.mToolbar.setBackgroundColor(this.doctorDetailActivity.getResources().getColor(R.color.transparent));
        }
    }
}
