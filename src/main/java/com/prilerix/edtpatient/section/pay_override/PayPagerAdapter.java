/*
 * Backs a two-tab pager for payment. The first page is a coupon list built from items[0] plus the
 * chosen coupon, the second is a card list from items[1], and each tab's title is its item's
 * orderNo. Both setters call notifyDataSetChanged so the pager reads its count again.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.section.coupons.CardFragment;
import com.prilerix.edtpatient.section.coupons.CouponsFragment;
import com.prilerix.edtpatient.section.pay.PayParams;

import java.util.ArrayList;

public class PayPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<PayParams> items;

    public PayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setCoupon(CouponItem coupon) {
        this.coupon = coupon;
        notifyDataSetChanged();
    }

    private CouponItem coupon;

    @Override
    public int getCount() {
        // With no items set yet, the pager shows no pages.
        if (null == items) return 0;
        else {
            return items.size();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 build a fragment, and any other position returns null. With two
        // items, position 0 gets CouponsFragment with items.get(0) and the coupon, and position 1
        // gets CardFragment with items.get(1). Both pages pass from=3.
        switch (position) {
            case 0: {
                Fragment fragment = new CouponsFragment();
                Bundle args = new Bundle();
                args.putSerializable("data", items.get(0));
                args.putInt("from", 3);
                // The coupon passed in is whichever one is current when this page is created.
                args.putSerializable("payCoupon", coupon);
                fragment.setArguments(args);
                return fragment;
            }
            case 1: {
                Fragment fragment = new CardFragment();
                Bundle args = new Bundle();
                args.putSerializable("data", items.get(1));
                args.putInt("from", 3);
                fragment.setArguments(args);
                return fragment;
            }
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).orderNo;
    }

    public void setItems(ArrayList<PayParams> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
