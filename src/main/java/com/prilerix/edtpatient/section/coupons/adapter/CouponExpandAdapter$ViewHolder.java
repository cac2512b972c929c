/*
 * Holds a coupon list's header row views: a color marker typed as plain View, a title text and an
 * arrow image. The matching ViewInjector class fills these fields.
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;

class CouponExpandAdapter$ViewHolder {
    @InjectView(R.id.iv_coupon_title_color)
    View mIvCouponTitleColor;
    @InjectView(R.id.tv_coupon_title)
    TextView mTvCouponTitle;
    @InjectView(R.id.iv_coupon_title_arrow)
    ImageView mIvCouponTitleArrow;
}
