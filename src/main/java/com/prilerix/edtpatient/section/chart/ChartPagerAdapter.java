/*
 * Supplies the chart screen's pager with exactly two pages. Position 0 builds an operation
 * fragment, and every other position builds an evaluation fragment.
 */
package com.prilerix.edtpatient.section.chart;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prilerix.edtpatient.section.chart.fragment.EvaluationFragment;
import com.prilerix.edtpatient.section.chart.fragment.OperationFragment;

class ChartPagerAdapter extends FragmentPagerAdapter
{
    final PatientChartActivity activity;
    
    ChartPagerAdapter(final PatientChartActivity activity, final FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
    
    @Override
    public int getCount() {
        return 2;
    }
    
    @Override
    public Fragment getItem(final int position) {
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position, so each page is normally built once and then reused.
        if (position == 0) {
            return new OperationFragment();
        }
        return new EvaluationFragment();
    }
}
