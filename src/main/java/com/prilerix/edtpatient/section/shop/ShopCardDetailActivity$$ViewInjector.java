/*
 * Fills the thirteen view fields of ShopCardDetailActivity from views found by id in source, and
 * reset sets the same thirteen back to null. Lookups run one by one in the order written. The
 * first id missing from the layout throws, so the fields after it are not assigned.
 */
package com.prilerix.edtpatient.section.shop;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_common.view.GridViewForScrollView;
import com.dalrelio.patient.R;

public class ShopCardDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.ShopCardDetailActivity target, Object source) {
    // ctv_title is resolved through the imported com.dalrelio.patient.R, as in the activity's
    // annotation. Every other id goes through com.prilerix.edtpatient.R.
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    // mIvCard and mIvHot are ImageViews while most other fields are TextViews. Each cast must
    // match the view class in the layout.
    target.mIvCard = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_card, "field 'mIvCard'");
    target.mTvCardName = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_name, "field 'mTvCardName'");
    target.mIvHot = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_hot, "field 'mIvHot'");
    target.mTvSmallProgram = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_small_program, "field 'mTvSmallProgram'");
    target.mTvCardBrief = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_brief, "field 'mTvCardBrief'");
    target.mTvPrice = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_price, "field 'mTvPrice'");
    target.mTvOrigPrice = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_orig_price, "field 'mTvOrigPrice'");
    target.mTvCardDes = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_des, "field 'mTvCardDes'");
    // gv_list is cast to GridViewForScrollView, so that view in the layout must be of that class
    // or a subclass.
    target.mGvList = (GridViewForScrollView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.gv_list, "field 'mGvList'");
    target.mTvCardInfo = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_info, "field 'mTvCardInfo'");
    target.mTvBuyPrice = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_buy_price, "field 'mTvBuyPrice'");
    target.mBtnBuy = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_buy, "field 'mBtnBuy'");
  }

  /**
   * Every field cleared here is read by the activity's own methods, such as showCardDetail, which
   * would throw if called after this.
   */
  public static void reset(com.prilerix.edtpatient.section.shop.ShopCardDetailActivity target) {
    target.mCtvTitle = null;
    target.mIvCard = null;
    target.mTvCardName = null;
    target.mIvHot = null;
    target.mTvSmallProgram = null;
    target.mTvCardBrief = null;
    target.mTvPrice = null;
    target.mTvOrigPrice = null;
    target.mTvCardDes = null;
    target.mGvList = null;
    target.mTvCardInfo = null;
    target.mTvBuyPrice = null;
    target.mBtnBuy = null;
  }
}
