/*
 * Supplies the evaluation pager: page count and titles come from the list given by
 * EvaluationFragment, and each page fragment comes from that fragment's getPageFragment after its
 * position is logged.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import java.util.List;

class EvaluationPagerAdapter extends FragmentPagerAdapter {


    final List titles;
    final EvaluationFragment self;

    EvaluationPagerAdapter(EvaluationFragment evaluationFragment, FragmentManager fm, List titles) {
        super(fm);
        self = evaluationFragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int postion) {
        Log.e("TAG", "EvaluationFragment position=" + postion);
        return self.getPageFragment(postion);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is a raw List, so each element is cast; a title that is not a CharSequence would
        // throw ClassCastException here.
        return (CharSequence) titles.get(position);
    }
}
