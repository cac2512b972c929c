/*
 * Binds the payment-success screen's title bar, rounded icon, QR image and content container into
 * EquipPaySuccessActivity, and reset nulls those four fields. The title id comes from
 * com.dalrelio.patient.R and the other three from com.prilerix.edtpatient.R.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class EquipPaySuccessActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EquipPaySuccessActivity target, Object source) {
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mRivIcon = (RoundedImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.riv_icon, "field 'mRivIcon'");
    target.mIvQrcode = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_qrcode, "field 'mIvQrcode'");
    target.mLlContent = (LinearLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_content, "field 'mLlContent'");
  }

  /**
   * Clears the four fields set by inject; keep the two lists in step when the bindings change.
   */
  public static void reset(EquipPaySuccessActivity target) {
    target.mCtvTitle = null;
    target.mRivIcon = null;
    target.mIvQrcode = null;
    target.mLlContent = null;
  }
}
