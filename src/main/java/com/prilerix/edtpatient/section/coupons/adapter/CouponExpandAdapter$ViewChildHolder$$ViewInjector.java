/*
 * Binds and clears the eight view fields of CouponExpandAdapter$ViewChildHolder. inject looks up
 * each field by its resource id in source through ButterKnife's Finder, passing the quoted field
 * name for the error it reports if an id is missing. reset sets every field back to null so the
 * holder no longer refers to the views. The ids and field names here follow the holder's
 * @InjectView annotations and must change together with them.
 */
package com.prilerix.edtpatient.section.coupons.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CouponExpandAdapter$ViewChildHolder$$ViewInjector {
  /**
   * The holder's fields are package-private, so this class, in the same package, can assign them
   * directly.
   */
  public static void inject(ButterKnife.Finder finder, final CouponExpandAdapter$ViewChildHolder target, Object source) {
    target.mTvCouponsCriteria = (TextView) finder.findRequiredView(source, R.id.tv_coupons_criteria, "field 'mTvCouponsCriteria'");
    target.mTvCouponsValue = (TextView) finder.findRequiredView(source, R.id.tv_coupons_value, "field 'mTvCouponsValue'");
    target.mFlCouponBg = (FrameLayout) finder.findRequiredView(source, R.id.fl_coupon_bg, "field 'mFlCouponBg'");
    target.mIvCouponsSelect = (ImageView) finder.findRequiredView(source, R.id.iv_coupons_select, "field 'mIvCouponsSelect'");
    target.mIvCouponsDisable = (ImageView) finder.findRequiredView(source, R.id.iv_coupons_disable, "field 'mIvCouponsDisable'");
    target.mTvCouponType = (TextView) finder.findRequiredView(source, R.id.tv_coupon_type, "field 'mTvCouponType'");
    target.mTvCouponsArea = (TextView) finder.findRequiredView(source, R.id.tv_coupons_area, "field 'mTvCouponsArea'");
    target.mTvCouponsTime = (TextView) finder.findRequiredView(source, R.id.tv_coupons_time, "field 'mTvCouponsTime'");
  }

  public static void reset(CouponExpandAdapter$ViewChildHolder target) {
    target.mTvCouponsCriteria = null;
    target.mTvCouponsValue = null;
    target.mFlCouponBg = null;
    target.mIvCouponsSelect = null;
    target.mIvCouponsDisable = null;
    target.mTvCouponType = null;
    target.mTvCouponsArea = null;
    target.mTvCouponsTime = null;
  }
}
