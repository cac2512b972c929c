/*
 * ButterKnife view binder for ServiceIntroduceActivity. inject looks up each of the activity's
 * nine views by id in the given source and stores them in the activity's fields, and reset sets
 * the same fields to null. Every lookup is required, so a layout missing any id fails during
 * inject with the field name in the message.
 */
package com.prilerix.edtpatient.section.enmergency;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ServiceIntroduceActivity$$ViewInjector {
  /**
   * source is passed to the finder unchanged; it is the object whose view hierarchy holds the ids.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.enmergency.ServiceIntroduceActivity target, Object source) {
    target.mToolbarPatientDetail = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mBtPSelectSave = (android.widget.TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mCbRegProcotol = (android.widget.CheckBox) finder.findRequiredView(source, R.id.cb_reg_procotol, "field 'mCbRegProcotol'");
    target.mTvServiceIntroduceProcotol = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_service_introduce_procotol, "field 'mTvServiceIntroduceProcotol'");
    target.mBtnServiceIntroduceActivate = (android.widget.Button) finder.findRequiredView(source, R.id.btn_service_introduce_activate, "field 'mBtnServiceIntroduceActivate'");
    target.mBtnServiceIntroduceCancle = (android.widget.Button) finder.findRequiredView(source, R.id.btn_service_introduce_cancle, "field 'mBtnServiceIntroduceCancle'");
    // The WebView bound here is the one initView loads the agreement page into, so binding has to
    // happen before initView.
    target.mWvAgreement = (android.webkit.WebView) finder.findRequiredView(source, R.id.wv_agreement, "field 'mWvAgreement'");
  }

  /**
   * Drops every view reference so the activity no longer holds the views. Afterward the fields are
   * null and must not be used.
   */
  public static void reset(com.prilerix.edtpatient.section.enmergency.ServiceIntroduceActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mCbRegProcotol = null;
    target.mTvServiceIntroduceProcotol = null;
    target.mBtnServiceIntroduceActivate = null;
    target.mBtnServiceIntroduceCancle = null;
    target.mWvAgreement = null;
  }
}
