/*
 * Binds CardAndCouponsActivity's five view fields to views found by id in the source, and clears
 * them again. inject looks up each id through the Finder, which throws with the quoted field
 * description when a view is missing, and casts the view to the field's type.
 */
package com.prilerix.edtpatient.section.coupons;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CardAndCouponsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.coupons.CardAndCouponsActivity target, Object source) {
    target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mIvIcon = (ImageView) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mLlTitle = (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
    target.mFlFragment = (FrameLayout) finder.findRequiredView(source, R.id.fl_fragment, "field 'mFlFragment'");
  }

  /**
   * Sets every bound field back to null, dropping the references to the views that inject found.
   */
  public static void reset(com.prilerix.edtpatient.section.coupons.CardAndCouponsActivity target) {
    target.mToolbar = null;
    target.mTvName = null;
    target.mIvIcon = null;
    target.mLlTitle = null;
    target.mFlFragment = null;
  }
}
