/*
 * Forwards a click on a coupon row to the adapter's onItemClick. It passes the coupon's huid and
 * the pay coupon captured at construction, so the adapter alone decides what the click does.
 */
package com.prilerix.edtpatient.section.coupons;

import android.view.View;

import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.framework_model.patient.bean.CouponsBean;

class CouponClickListener implements View.OnClickListener {

    final CouponsListAdapter adapter;
    final CouponsBean coupon;
    final CouponItem payCoupon;

    CouponClickListener(CouponsListAdapter adapter, CouponsBean coupon, CouponItem payCoupon) {
        this.adapter = adapter;
        this.coupon = coupon;
        this.payCoupon = payCoupon;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(coupon.getHuid(), payCoupon);
    }
}
