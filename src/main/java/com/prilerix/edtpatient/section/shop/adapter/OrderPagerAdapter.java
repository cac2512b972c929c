/*
 * Supplies one OrderListFragment page per PayParams entry to a ViewPager, with the entry's orderNo
 * as the tab title. setTabs replaces the list and asks the pager to refresh. Until setTabs is
 * called getCount returns zero, so the pager has no pages to request.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.edtpatient.section.shop.fragment.OrderListFragment;

import java.util.ArrayList;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so later changes to the caller's list appear after the next
     * notifyDataSetChanged.
     */
    private ArrayList<PayParams> tabs;

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTabs(ArrayList<PayParams> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment and passes the entry in its arguments under the key
        // "data", so the entry must stay Serializable, and changing the key means changing
        // whatever reads it back.
        Fragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tabs.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).orderNo;
    }
}
