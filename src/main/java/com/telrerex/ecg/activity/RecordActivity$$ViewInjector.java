/*
 * Binds RecordActivity's six view fields to views found by resource id in source, and clears them
 * again. inject looks up each view with findRequiredView, which raises an error instead of leaving
 * a field null when the id is missing from the layout. It then casts the view to the field's
 * declared type, so a layout view of another class fails with ClassCastException. reset sets the
 * same six fields back to null.
 */
package com.telrerex.ecg.activity;

import butterknife.ButterKnife;

public class RecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telrerex.ecg.activity.RecordActivity target, Object source) {
    // The last argument only names the field in the error message raised when the view is missing.
    target.mToolbarPatientDetail = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, com.prilerix.ecg.R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (android.widget.TextView) finder.findRequiredView(source, com.prilerix.ecg.R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (android.widget.ImageView) finder.findRequiredView(source, com.prilerix.ecg.R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mBtPSelectSave = (android.widget.TextView) finder.findRequiredView(source, com.prilerix.ecg.R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (android.widget.LinearLayout) finder.findRequiredView(source, com.prilerix.ecg.R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mFlFragment = (android.widget.FrameLayout) finder.findRequiredView(source, com.prilerix.ecg.R.id.fl_fragment, "field 'mFlFragment'");
  }

  public static void reset(com.telrerex.ecg.activity.RecordActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mFlFragment = null;
  }
}
