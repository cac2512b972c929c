/*
 * Binds each annotated view field of MyActivity to the view with the matching resource id, found
 * through the given finder, and later clears those same fields. inject casts every found view to
 * the field's declared type and assigns it, so if the layout holds a view of another class at that
 * id, this step throws ClassCastException. reset writes null to the same twenty-three fields, so
 * both methods must list identical fields for the activity to let go of every view it was given.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MyActivity$$ViewInjector {
  /**
   * findRequiredView takes a description naming the field, so a missing id fails with a message
   * that points at that field. The source is passed as an Object so that one method serves
   * whatever root the finder searches.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.aboutme.activity.MyActivity target, Object source) {
    target.mToolbarPatientDetail = ((android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'"));
    target.mTvEcgPatientDetail = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'"));
    target.mIvToolbar = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'"));
    target.mBtPSelectSave = ((android.widget.TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'"));
    target.mLlPdBt = ((android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'"));
    // The icon field uses the RoundedImageView class, so the layout must declare that class at
    // iv_patient_icon for this cast to succeed.
    target.mIvPatientIcon = ((com.makeramen.roundedimageview.RoundedImageView) finder.findRequiredView(source, R.id.iv_patient_icon, "field 'mIvPatientIcon'"));
    target.mTvMyTagHead = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_tag_head, "field 'mTvMyTagHead'"));
    target.mRlMyIcon = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_my_icon, "field 'mRlMyIcon'"));
    target.mEtPDetailSortgroup = ((android.widget.EditText) finder.findRequiredView(source, R.id.et_p_detail_sortgroup, "field 'mEtPDetailSortgroup'"));
    target.mEtPDetailBookmark = ((android.widget.EditText) finder.findRequiredView(source, R.id.et_p_detail_bookmark, "field 'mEtPDetailBookmark'"));
    target.mTvMyTagName = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_tag_name, "field 'mTvMyTagName'"));
    target.mTvMyName = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_name, "field 'mTvMyName'"));
    target.mTvMyTagPhone = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_tag_phone, "field 'mTvMyTagPhone'"));
    target.mTvMyPhone = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_my_phone, "field 'mTvMyPhone'"));
    // mLlPDetailComment is cast to RelativeLayout despite its Ll prefix, because the cast follows
    // the field's declared type in MyActivity and not its name.
    target.mLlPDetailComment = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.ll_p_detail_comment, "field 'mLlPDetailComment'"));
    target.mTvMyinfoTagDes = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_des, "field 'mTvMyinfoTagDes'"));
    target.mRlMyinfoBrief = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_brief, "field 'mRlMyinfoBrief'"));
    target.mTvMyinfoTagBg = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_bg, "field 'mTvMyinfoTagBg'"));
    target.mRlMyinfoEdu = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_edu, "field 'mRlMyinfoEdu'"));
    target.mTvMyinfoTagReward = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_myinfo_tag_reward, "field 'mTvMyinfoTagReward'"));
    target.mRlMyinfoDes = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_des, "field 'mRlMyinfoDes'"));
    target.mRlMyinfoLocation = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_location, "field 'mRlMyinfoLocation'"));
    target.mRlMyinfoQrcode = ((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_myinfo_qrcode, "field 'mRlMyinfoQrcode'"));
  }

  /**
   * Assigns null only, so it can run more than once and leaves the views themselves and their
   * listeners untouched.
   */
  public static void reset(com.prilerix.edtpatient.section.aboutme.activity.MyActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mIvPatientIcon = null;
    target.mTvMyTagHead = null;
    target.mRlMyIcon = null;
    target.mEtPDetailSortgroup = null;
    target.mEtPDetailBookmark = null;
    target.mTvMyTagName = null;
    target.mTvMyName = null;
    target.mTvMyTagPhone = null;
    target.mTvMyPhone = null;
    target.mLlPDetailComment = null;
    target.mTvMyinfoTagDes = null;
    target.mRlMyinfoBrief = null;
    target.mTvMyinfoTagBg = null;
    target.mRlMyinfoEdu = null;
    target.mTvMyinfoTagReward = null;
    target.mRlMyinfoDes = null;
    target.mRlMyinfoLocation = null;
    target.mRlMyinfoQrcode = null;
  }
}
