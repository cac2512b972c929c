/*
 * Gives a ViewPager one CouponsFragment per PayParams entry, with the entry's orderNo as the page
 * title. Each fragment receives its entry under "data" and the current payCoupon under
 * "payCoupon", which is null until setPayCoupon is called. Both setters call notifyDataSetChanged
 * so the pager picks up the change.
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.coupons.CouponsFragment;
import com.prilerix.edtpatient.section.pay.PayParams;

import java.util.List;

/**
 * 优惠卷适配器
 */
public class CouponPagerAdapter extends FragmentPagerAdapter {

    private List<PayParams> pages;

    /**
     * Shared by all pages and copied into the arguments only when getItem creates a fragment, so
     * fragments created earlier keep the value they were built with.
     */
    private CouponItem payCoupon;

    public CouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPages(List<PayParams> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages until setPages is called.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CouponsFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", pages.get(position));
        args.putSerializable("payCoupon", payCoupon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).orderNo;
    }

    public void setPayCoupon(CouponItem payCoupon) {
        this.payCoupon = payCoupon;
        this.notifyDataSetChanged();
    }
}
