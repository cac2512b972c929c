package com.prilerix.edtpatient.section.chart.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;

/**
 * First page of PatientChartActivity: the month, quarter and year ECG statistics charts in tabs,
 * laid out like EvaluationFragment.
 */
public class OperationFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_evaluation, null);
        final String[] titles = {"月", "季", "年"};
        ViewPager vpFragment = (ViewPager) view.findViewById(R.id.vp_fragment);
        TabLayout tlTitles = (TabLayout) view.findViewById(R.id.tl_titles);
        vpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new MonthChartFragment();
                }
                return position == 1 ? new QuarterChartFragment() : new YearChartFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        vpFragment.setOffscreenPageLimit(3);
        tlTitles.setTabMode(TabLayout.MODE_FIXED);
        tlTitles.setupWithViewPager(vpFragment);
        return view;
    }
}
