/*
 * Supplies a ViewPager with one CardFragment per PayParams entry, titled by that entry's orderNo.
 * setPages replaces the list and refreshes the pager. Each fragment receives its entry under
 * "data" and the constant 4 under "from".
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prilerix.edtpatient.section.coupons.CardFragment;
import com.prilerix.edtpatient.section.pay.PayParams;

import java.util.List;

public class CardPagerAdapter extends FragmentPagerAdapter {

    private List<PayParams> pages;

    public CardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPages(List<PayParams> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, before setPages is first called, counts as zero pages, so the pager shows
        // nothing instead of failing.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", pages.get(position));
        args.putInt("from", 4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).orderNo;
    }
}
