/*
 * Binds CardFragment's list and empty-state views to views found by id in the source, and clears
 * them again; a missing id makes inject throw with the quoted field name.
 */
package com.prilerix.edtpatient.section.coupons;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CardFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.coupons.CardFragment target, Object source) {
    target.mLvCard = (RecyclerView) finder.findRequiredView(source, R.id.lv_card, "field 'mLvCard'");
    target.mLlNoCard = (RelativeLayout) finder.findRequiredView(source, R.id.ll_no_card, "field 'mLlNoCard'");
  }

  public static void reset(com.prilerix.edtpatient.section.coupons.CardFragment target) {
    target.mLvCard = null;
    target.mLlNoCard = null;
  }
}
