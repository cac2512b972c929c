/*
 * Binds the six views of EcgSimpleActivity. ButterKnife.inject(this) in its onCreate reaches this
 * class's inject, which finds each view by id, casts it and stores it in its field, while reset
 * nulls the same fields. A missing id makes findRequiredView fail with a message naming the field.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class EcgSimpleActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.ecg_override.EcgSimpleActivity target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    // The save view is typed as TextView, so a Button or any other TextView subclass in the layout
    // passes this cast.
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mTlEcgReference = (TabLayout) finder.findRequiredView(source, R.id.tl_ecg_reference, "field 'mTlEcgReference'");
    target.mVpEcgReference = (ViewPager) finder.findRequiredView(source, R.id.vp_ecg_reference, "field 'mVpEcgReference'");
  }

  /**
   * This must list the same fields that inject sets, so that no field keeps a stale view.
   */
  public static void reset(com.prilerix.edtpatient.section.ecg_override.EcgSimpleActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mTlEcgReference = null;
    target.mVpEcgReference = null;
  }
}
