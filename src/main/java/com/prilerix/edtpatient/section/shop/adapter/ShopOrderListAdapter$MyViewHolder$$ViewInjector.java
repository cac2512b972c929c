/*
 * Binds the four views of ShopOrderListAdapter.MyViewHolder (the icon, redeem code text, copy
 * button and expiry text) to their ids in the order row, and reset sets them all back to null.
 * Each lookup is required, so a layout missing riv_icon, tv_redeem_code, iv_redeem_copy or
 * tv_expriced_date makes injection fail and names the field.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ShopOrderListAdapter$MyViewHolder$$ViewInjector  {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.adapter.ShopOrderListAdapter.MyViewHolder target, Object source) {
    target.mRivIcon = (ImageView) finder.findRequiredView(
        source, R.id.riv_icon, "field 'mRivIcon'");
    target.mTvRedeemCode = (TextView) finder.findRequiredView(
        source, R.id.tv_redeem_code, "field 'mTvRedeemCode'");
    target.mIvRedeemCopy = (ImageView) finder.findRequiredView(
        source, R.id.iv_redeem_copy, "field 'mIvRedeemCopy'");
    target.mTvExpricedDate = (TextView) finder.findRequiredView(
        source, R.id.tv_expriced_date, "field 'mTvExpricedDate'");
  }

  public static void reset(com.prilerix.edtpatient.section.shop.adapter.ShopOrderListAdapter.MyViewHolder target) {
    target.mRivIcon = null;
    target.mTvRedeemCode = null;
    target.mIvRedeemCopy = null;
    target.mTvExpricedDate = null;
  }
}
