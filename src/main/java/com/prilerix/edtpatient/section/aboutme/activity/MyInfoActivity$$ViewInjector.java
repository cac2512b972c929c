/*
 * Binds MyInfoActivity's view fields for ButterKnife: inject finds each required view by id inside
 * source, casts it to the field's type and assigns it, and reset sets the same nine fields back to
 * null. The activity triggers inject through ButterKnife.inject(this) after setContentView, so
 * every id used here must exist in that layout.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MyInfoActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from source, so
   * a layout change that drops any of these ids breaks the screen when inject runs.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.MyInfoActivity target, Object source) {
    target.toolbarPatientDetail = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'toolbarPatientDetail'");
    target.tvEcgPatientDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'tvEcgPatientDetail'");
    target.tvMyinfoTagDes = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_des, "field 'tvMyinfoTagDes'");
    target.rlMyinfoBrief = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_brief, "field 'rlMyinfoBrief'");
    target.tvMyinfoTagBg = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_bg, "field 'tvMyinfoTagBg'");
    target.rlMyinfoEdu = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_edu, "field 'rlMyinfoEdu'");
    target.tvMyinfoTagReward = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_reward, "field 'tvMyinfoTagReward'");
    target.rlMyinfoDes = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_des, "field 'rlMyinfoDes'");
    target.rlMyinfoLocation = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_location, "field 'rlMyinfoLocation'");
  }

  /**
   * Clears every field inject assigns; the activity's click handling and toolbar setup read these
   * fields without null checks, so they must not run after reset.
   */
  public static void reset(com.prilerix.edtpatient.section.aboutme.activity.MyInfoActivity target) {
    target.toolbarPatientDetail = null;
    target.tvEcgPatientDetail = null;
    target.tvMyinfoTagDes = null;
    target.rlMyinfoBrief = null;
    target.tvMyinfoTagBg = null;
    target.rlMyinfoEdu = null;
    target.tvMyinfoTagReward = null;
    target.rlMyinfoDes = null;
    target.rlMyinfoLocation = null;
  }
}
