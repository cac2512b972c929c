/*
 * Binds the seven views of the redeem detail screen onto the activity's fields, from the title bar
 * and card image to the code, copy icon and redeem button. reset sets all seven back to null.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class RedeemDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.RedeemDetailActivity target, Object source) {
    View view;
    // Each lookup is required, so the layout must contain every id; the title bar id is read from
    // a different R class than the rest.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_card, "field 'mIvCard'");
    target.mIvCard = (ImageView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_time_limit, "field 'mTvTimeLimit'");
    target.mTvTimeLimit = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_redeem_code, "field 'mTvRedeemCode'");
    target.mTvRedeemCode = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_redeem_copy, "field 'mIvRedeemCopy'");
    target.mIvRedeemCopy = (ImageView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_redeem, "field 'mBtnRedeem'");
    target.mBtnRedeem = (Button) view;
  }

  /**
   * Mirrors inject field for field, so adding a view means adding a line to both methods.
   */
  public static void reset(com.prilerix.edtpatient.section.shop.RedeemDetailActivity target) {
    target.mCtvTitle = null;
    target.mIvCard = null;
    target.mTvIntroduce = null;
    target.mTvTimeLimit = null;
    target.mTvRedeemCode = null;
    target.mIvRedeemCopy = null;
    target.mBtnRedeem = null;
  }
}
