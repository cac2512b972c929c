/*
 * Binds the sixteen annotated view fields of MyDetailInfoActivity by resource id through the
 * supplied finder, and clears them again. inject looks up each id, casts the view to the field's
 * declared type and assigns it. reset writes null to the same sixteen fields, so the activity no
 * longer holds those views.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MyDetailInfoActivity$$ViewInjector {
  /**
   * findRequiredView gets a description naming each field, so a missing id fails with a message
   * naming it. Each cast must match the view class in the layout, or a ClassCastException is
   * thrown here.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.MyDetailInfoActivity target, Object source) {
    target.mToolbarPatientDetail = ((android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'"));
    target.mTvEcgPatientDetail = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'"));
    target.mTvMyinfoTagName = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_name, "field 'mTvMyinfoTagName'"));
    target.mEtMyinfoName = ((android.widget.EditText) finder.findRequiredView(source, R.id.et_myinfo_name, "field 'mEtMyinfoName'"));
    target.mTvMyinfoTagSex = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_sex, "field 'mTvMyinfoTagSex'"));
    target.mTvMyinfoSex = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_sex, "field 'mTvMyinfoSex'"));
    target.mLlMyinfoDetailSex = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.ll_myinfo_detail_sex, "field 'mLlMyinfoDetailSex'"));
    target.mTvMyinfoTagBirth = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_birth, "field 'mTvMyinfoTagBirth'"));
    target.mTvMyinfoBirthdate = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_birthdate, "field 'mTvMyinfoBirthdate'"));
    target.mLlMyinfoDetailDate = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.ll_myinfo_detail_date, "field 'mLlMyinfoDetailDate'"));
    target.mTvMyinfoTagPart = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_part, "field 'mTvMyinfoTagPart'"));
    // The activity writes height into mTvMyinfoDept and weight into mTvMyinfoRoles. These id
    // pairings, not the field names, decide what each view shows.
    target.mTvMyinfoDept = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_dept, "field 'mTvMyinfoDept'"));
    target.mLlMyinfoDetailHeight = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.ll_myinfo_detail_height, "field 'mLlMyinfoDetailHeight'"));
    target.mTvMyinfoTagTitle = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_title, "field 'mTvMyinfoTagTitle'"));
    target.mTvMyinfoRoles = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_roles, "field 'mTvMyinfoRoles'"));
    target.mLlPDetailWeight = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.ll_p_detail_weight, "field 'mLlPDetailWeight'"));
  }

  /**
   * Assigns null only, so it can run repeatedly and does not touch the views or their listeners.
   */
  public static void reset(com.prilerix.edtpatient.section.aboutme.activity.MyDetailInfoActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mTvMyinfoTagName = null;
    target.mEtMyinfoName = null;
    target.mTvMyinfoTagSex = null;
    target.mTvMyinfoSex = null;
    target.mLlMyinfoDetailSex = null;
    target.mTvMyinfoTagBirth = null;
    target.mTvMyinfoBirthdate = null;
    target.mLlMyinfoDetailDate = null;
    target.mTvMyinfoTagPart = null;
    target.mTvMyinfoDept = null;
    target.mLlMyinfoDetailHeight = null;
    target.mTvMyinfoTagTitle = null;
    target.mTvMyinfoRoles = null;
    target.mLlPDetailWeight = null;
  }
}
