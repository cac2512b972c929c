/*
 * Copies the four views that CardTotalFragment's layout declares into its package-visible fields
 * by resource id. A required id missing from the layout makes the lookup fail, with the named
 * field in the message. inject must run once the layout exists, and reset nulls the same fields so
 * the fragment holds no views afterwards.
 */
package com.prilerix.edtpatient.section.coupons.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CardTotalFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.coupons.fragment.CardTotalFragment target, Object source) {
    target.mTlTitle = (TabLayout) finder.findRequiredView(source, R.id.tl_title, "field 'mTlTitle'");
    target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mVpFragment = (ViewPager) finder.findRequiredView(source, R.id.vp_fragment, "field 'mVpFragment'");
    target.mBtnRedeem = (Button) finder.findRequiredView(source, R.id.btn_redeem, "field 'mBtnRedeem'");
  }

  public static void reset(com.prilerix.edtpatient.section.coupons.fragment.CardTotalFragment target) {
    target.mTlTitle = null;
    target.mViewLine = null;
    target.mVpFragment = null;
    target.mBtnRedeem = null;
  }
}
