/*
 * Binds ShopCardOptionAdapter.MyViewHolder's price and content text views inside the option row,
 * and reset clears both fields to null. Each lookup goes through findRequiredView, which fails
 * when the id is missing from the row.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

/**
 * tv_price resolves against com.prilerix.edtpatient.R and tv_content against com.dalrelio.patient.R. This
 * must match the holder's annotations.
 */
public class ShopCardOptionAdapter$MyViewHolder$$ViewInjector  {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.adapter.ShopCardOptionAdapter.MyViewHolder target, Object source) {
    target.mTvPrice = (TextView) finder.findRequiredView(
        source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvContent = (TextView) finder.findRequiredView(
        source, com.dalrelio.patient.R.id.tv_content, "field 'mTvContent'");
  }

  public static void reset(com.prilerix.edtpatient.section.shop.adapter.ShopCardOptionAdapter.MyViewHolder target) {
    target.mTvPrice = null;
    target.mTvContent = null;
  }
}
