/*
 * Binds the seven view fields of ShopCardAdapter.MyViewHolder to their ids in the card row, and
 * clears them again. inject looks up each id under source through the ButterKnife finder.
 * findRequiredView fails when an id is absent, and its error names the quoted field. reset sets
 * every field back to null so the holder no longer refers to the views.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ShopCardAdapter$MyViewHolder$$ViewInjector  {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.adapter.ShopCardAdapter.MyViewHolder target, Object source) {
    target.mIvCard = (ImageView) finder.findRequiredView(
        source, R.id.iv_card, "field 'mIvCard'");
    target.mTvCardName = (TextView) finder.findRequiredView(
        source, R.id.tv_card_name, "field 'mTvCardName'");
    target.mIvHot = (ImageView) finder.findRequiredView(
        source, R.id.iv_hot, "field 'mIvHot'");
    target.mTvSmallProgram = (TextView) finder.findRequiredView(
        source, R.id.tv_small_program, "field 'mTvSmallProgram'");
    target.mTvCardBrief = (TextView) finder.findRequiredView(
        source, R.id.tv_card_brief, "field 'mTvCardBrief'");
    target.mTvPrice = (TextView) finder.findRequiredView(
        source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvOrigPrice = (TextView) finder.findRequiredView(
        source, R.id.tv_orig_price, "field 'mTvOrigPrice'");
  }

  public static void reset(com.prilerix.edtpatient.section.shop.adapter.ShopCardAdapter.MyViewHolder target) {
    target.mIvCard = null;
    target.mTvCardName = null;
    target.mIvHot = null;
    target.mTvSmallProgram = null;
    target.mTvCardBrief = null;
    target.mTvPrice = null;
    target.mTvOrigPrice = null;
  }
}
