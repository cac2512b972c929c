/*
 * Copies the about screen's views into the fields of an AboutUsActivity, and clears them again.
 * inject looks up each view id through the finder, whose findRequiredView fails with the quoted
 * field name when the view is absent. It then casts each view to the field's declared type. reset
 * nulls the same eight fields, dropping the activity's references to those views.
 */
package com.dalrelio.patient;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mIvLabel = (ImageView) finder.findRequiredView(source, R.id.iv_label, "field 'mIvLabel'");
    target.mTvCompany = (TextView) finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvVersion = (TextView) finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mLlInfo = (LinearLayout) finder.findRequiredView(source, R.id.ll_info, "field 'mLlInfo'");
  }

  /**
   * After reset these fields stay null until inject runs again, so any view access in between
   * would throw.
   */
  public static void reset(AboutUsActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mIvLabel = null;
    target.mTvCompany = null;
    target.mTvVersion = null;
    target.mLlInfo = null;
  }
}
