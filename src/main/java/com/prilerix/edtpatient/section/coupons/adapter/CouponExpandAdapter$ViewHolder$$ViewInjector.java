/*
 * Fills and clears the three header-row fields of CouponExpandAdapter$ViewHolder by resource id
 * through ButterKnife's Finder. If an id is missing, the Finder reports the named field. The color
 * marker is stored as a plain View, so it is assigned without a cast. reset sets all three fields
 * to null.
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CouponExpandAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CouponExpandAdapter$ViewHolder target, Object source) {
    target.mIvCouponTitleColor = finder.findRequiredView(source, R.id.iv_coupon_title_color, "field 'mIvCouponTitleColor'");
    target.mTvCouponTitle = (TextView) finder.findRequiredView(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'");
    target.mIvCouponTitleArrow = (ImageView) finder.findRequiredView(source, R.id.iv_coupon_title_arrow, "field 'mIvCouponTitleArrow'");
  }

  public static void reset(CouponExpandAdapter$ViewHolder target) {
    target.mIvCouponTitleColor = null;
    target.mTvCouponTitle = null;
    target.mIvCouponTitleArrow = null;
  }
}
