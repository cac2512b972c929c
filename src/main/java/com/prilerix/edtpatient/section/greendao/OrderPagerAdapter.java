/*
 * Supplies the wizard's pages to the pager by delegating each position to GreenDaoPageFactory. The
 * fixed count of 3 limits positions to 0–2, which are the indices the listeners cast.
 */
package com.prilerix.edtpatient.section.greendao;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class OrderPagerAdapter extends FragmentPagerAdapter {
    final OrderActivity activity;

    OrderPagerAdapter(OrderActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return GreenDaoPageFactory.getPage(position);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
