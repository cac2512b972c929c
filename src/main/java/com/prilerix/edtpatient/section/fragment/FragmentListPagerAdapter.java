/*
 * Pager adapter that serves a caller-supplied list of fragments by position through
 * CustomFragmentPagerAdapter's createItem hook, with the page count following the list's size.
 */
package com.prilerix.edtpatient.section.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;

import java.util.List;

/**
 * @Description: 存放多个fragment的容器
 */
public class FragmentListPagerAdapter extends CustomFragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    protected Fragment createItem(ViewGroup container, int position) {
        // Hands back the same fragment instance held in the list, so position must lie in
        // 0..size-1.
        return fragments.get(position);
    }
}
