/*
 * Holds the views of one child row of a coupon list: criteria, value, type, area and time texts, a
 * background frame, and select and disable icons. The matching ViewInjector class fills each field
 * from its @InjectView id.
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;

class CouponExpandAdapter$ViewChildHolder {
    @InjectView(R.id.tv_coupons_criteria)
    TextView mTvCouponsCriteria;
    @InjectView(R.id.tv_coupons_value)
    TextView mTvCouponsValue;
    @InjectView(R.id.fl_coupon_bg)
    FrameLayout mFlCouponBg;
    @InjectView(R.id.iv_coupons_select)
    ImageView mIvCouponsSelect;
    @InjectView(R.id.iv_coupons_disable)
    ImageView mIvCouponsDisable;
    @InjectView(R.id.tv_coupon_type)
    TextView mTvCouponType;
    @InjectView(R.id.tv_coupons_area)
    TextView mTvCouponsArea;
    @InjectView(R.id.tv_coupons_time)
    TextView mTvCouponsTime;
}
