/*
 * Binds MeasureResultActivity's title bar, QR image, phone field, next button, consent link text
 * and countdown text to its fields, and reset clears them again. As in the pre-info injector,
 * ctv_title resolves through com.dalrelio.patient.R and every other id through
 * com.prilerix.edtpatient.R.
 */
package com.prilerix.edtpatient.section.detection;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class MeasureResultActivity$$ViewInjector {
  /**
   * Every lookup is required, so an id missing from source fails here with the field name in the
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.detection.MeasureResultActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_qrcode, "field 'mIvQrcode'");
    target.mIvQrcode = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_next, "field 'mBtnNext'");
    target.mBtnNext = (android.widget.Button) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_webview, "field 'mTvWebview'");
    target.mTvWebview = (android.widget.TextView) view;
    // CountDownHandler writes each tick into this field.
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_count_down, "field 'mTvCountDown'");
    target.mTvCountDown = (android.widget.TextView) view;
  }

  /**
   * Nulls every bound field. The activity clears its handler messages, which write to
   * mTvCountDown, in onPause and onDestroyRecycleResource.
   */
  public static void reset(com.prilerix.edtpatient.section.detection.MeasureResultActivity target) {
    target.mCtvTitle = null;
    target.mIvQrcode = null;
    target.mEtPhone = null;
    target.mBtnNext = null;
    target.mTvWebview = null;
    target.mTvCountDown = null;
  }
}
