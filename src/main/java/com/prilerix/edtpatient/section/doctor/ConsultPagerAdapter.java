/*
 * Pages the fragments held by ConsultDoctorActivity; the activity owns the array, and this adapter
 * only reads it.
 */
package com.prilerix.edtpatient.section.doctor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ConsultPagerAdapter extends FragmentPagerAdapter {
    final ConsultDoctorActivity activity;

    ConsultPagerAdapter(ConsultDoctorActivity consultDoctorActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = consultDoctorActivity;
    }

    @Override
    public Fragment getItem(int position) {
        // mFragments must be set and non-null before the pager asks for pages, and each position
        // must be within the array.
        return activity.mFragments[position];
    }

    @Override
    public int getCount() {
        return activity.mFragments.length;
    }
}
