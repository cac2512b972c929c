/*
 * Binds the four text views of ShopHistoryItemAdapter.MyViewHolder (name, date, price, status) to
 * their ids and resets them to null. findRequiredView fails if the row lacks any of these ids, and
 * names the field in its message.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ShopHistoryItemAdapter$MyViewHolder$$ViewInjector  {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.adapter.ShopHistoryItemAdapter.MyViewHolder target, Object source) {
    target.mTvName = (TextView) finder.findRequiredView(
        source, R.id.tv_name, "field 'mTvName'");
    target.mTvDate = (TextView) finder.findRequiredView(
        source, R.id.tv_date, "field 'mTvDate'");
    target.mTvPrice = (TextView) finder.findRequiredView(
        source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvStatus = (TextView) finder.findRequiredView(
        source, R.id.tv_status, "field 'mTvStatus'");
  }

  public static void reset(com.prilerix.edtpatient.section.shop.adapter.ShopHistoryItemAdapter.MyViewHolder target) {
    target.mTvName = null;
    target.mTvDate = null;
    target.mTvPrice = null;
    target.mTvStatus = null;
  }
}
