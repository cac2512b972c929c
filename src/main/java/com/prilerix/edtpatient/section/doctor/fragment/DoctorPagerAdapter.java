/*
 * Pager adapter that serves DoctorFragment's pages array directly: the page count is the array
 * length, and each position returns the fragment stored at that index.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class DoctorPagerAdapter extends FragmentPagerAdapter {
    final DoctorFragment fragment;

    DoctorPagerAdapter(DoctorFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.pages.length;
    }

    @Override
    public Fragment getItem(int position) {

        // The pager only asks for positions 0 to getCount()-1.
        return fragment.pages[position];
    }
}
