/*
 * Binds CouponsTotalFragment's tab strip and ViewPager from its layout by resource id, and clears
 * both fields in reset. A missing id makes findRequiredView fail with the field name, so inject
 * has to come before any use of these views.
 */
package com.prilerix.edtpatient.section.coupons.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CouponsTotalFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.coupons.fragment.CouponsTotalFragment target, Object source) {
    target.mTlEcgReference = (TabLayout) finder.findRequiredView(source, R.id.tl_ecg_reference, "field 'mTlEcgReference'");
    target.mVpEcgReference = (ViewPager) finder.findRequiredView(source, R.id.vp_ecg_reference, "field 'mVpEcgReference'");
  }

  public static void reset(com.prilerix.edtpatient.section.coupons.fragment.CouponsTotalFragment target) {
    target.mTlEcgReference = null;
    target.mVpEcgReference = null;
  }
}
