/*
 * Wires the redeem screen's title bar, code input, redeem button and card info text into the
 * activity's fields, and nulls them all again on reset.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class RedeemActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.RedeemActivity target, Object source) {
    View view;
    // The title bar id comes from a different R class than the other three ids, matching the
    // activity's own annotation for that field.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_redeem, "field 'mEtRedeem'");
    target.mEtRedeem = (EditText) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_redeem, "field 'mBtnRedeem'");
    target.mBtnRedeem = (Button) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_card_info, "field 'mTvCardInfo'");
    target.mTvCardInfo = (TextView) view;
  }

  public static void reset(com.prilerix.edtpatient.section.shop.RedeemActivity target) {
    // Clearing every field lets the activity drop its view references once reset runs.
    target.mCtvTitle = null;
    target.mEtRedeem = null;
    target.mBtnRedeem = null;
    target.mTvCardInfo = null;
  }
}
