/*
 * Binds each view field of DoctorDetailActivity to its layout view by id, and clears those fields
 * again. inject looks up every id through the given ButterKnife.Finder in the source, casts the
 * result to the field's declared type and assigns it. reset sets the same fields to null. inject
 * needs the activity's content view already in place, and reset releases the activity's hold on
 * those views.
 */
package com.prilerix.edtpatient.section.doctor;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

// Generated code from Butter Knife. Do not modify!
public class DoctorDetailActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error that names the field given as the third argument when the
   * id is absent from source, so every listed view is mandatory. The cast also fails if the layout
   * has a different view type at that id. Fields are assigned one after another, so a failure
   * partway leaves earlier fields set and later ones unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.doctor.DoctorDetailActivity target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvSetting = (ImageView) finder.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting'");
    target.mBtSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_select_save, "field 'mBtSelectSave'");
    target.mLlOptionMenu = (LinearLayout) finder.findRequiredView(source, R.id.ll_option_menu, "field 'mLlOptionMenu'");
    target.mIvAboutmeDocIcon = (RoundedImageView) finder.findRequiredView(source, R.id.iv_aboutme_doc_icon, "field 'mIvAboutmeDocIcon'");
    target.mTvDoctorDetailName = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_name, "field 'mTvDoctorDetailName'");
    target.mTvAboutmeDocDepart = (TextView) finder.findRequiredView(source, R.id.tv_aboutme_doc_depart, "field 'mTvAboutmeDocDepart'");
    target.mTvDoctorDetailTitle = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_title, "field 'mTvDoctorDetailTitle'");
    target.mTvDoctorDetailHosp = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_hosp, "field 'mTvDoctorDetailHosp'");
    // mRlMyIcon, mLlSkilled and mLlExperience, bound here and just below, are the three views
    // whose clicks the activity routes to the same doctor-info screen.
    target.mRlMyIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_my_icon, "field 'mRlMyIcon'");
    target.mLlSkilled = (LinearLayout) finder.findRequiredView(source, R.id.ll_skilled, "field 'mLlSkilled'");
    target.mTvDoctorDetailDesp = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_desp, "field 'mTvDoctorDetailDesp'");
    target.mTvDoctorDetailFansnumber = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_fansnumber, "field 'mTvDoctorDetailFansnumber'");
    target.mTvDoctorDetailServenumber = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_servenumber, "field 'mTvDoctorDetailServenumber'");
    target.mTvDoctorDetailRate = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_rate, "field 'mTvDoctorDetailRate'");
    target.mIvHealIcon = (ImageView) finder.findRequiredView(source, R.id.iv_heal_icon, "field 'mIvHealIcon'");
    target.mTvDoctordetailChatPrice = (TextView) finder.findRequiredView(source, R.id.tv_doctordetail_chat_price, "field 'mTvDoctordetailChatPrice'");
    target.mLlDoctorDetailHeal = (LinearLayout) finder.findRequiredView(source, R.id.ll_doctor_detail_heal, "field 'mLlDoctorDetailHeal'");
    target.mIvDoctorRecordNoOpen = (ImageView) finder.findRequiredView(source, R.id.iv_doctor_record_no_open, "field 'mIvDoctorRecordNoOpen'");
    target.mTvPayDialogPriceVip = (TextView) finder.findRequiredView(source, R.id.tv_pay_dialog_price_vip, "field 'mTvPayDialogPriceVip'");
    target.mLlDoctorDetailVipHome = (LinearLayout) finder.findRequiredView(source, R.id.ll_doctor_detail_vip_home, "field 'mLlDoctorDetailVipHome'");
    target.mTvDoctorDetailNumber = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_number, "field 'mTvDoctorDetailNumber'");
    target.mRlDoctorDetailComment = (RelativeLayout) finder.findRequiredView(source, R.id.rl_doctor_detail_comment, "field 'mRlDoctorDetailComment'");
    // ListViewForScrollView resolves from this package, since no import names it.
    target.mLvDoctorDetailEvaluate = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_doctor_detail_evaluate, "field 'mLvDoctorDetailEvaluate'");
    target.mIvDoctorVipNoOpen = (ImageView) finder.findRequiredView(source, R.id.iv_doctor_vip_no_open, "field 'mIvDoctorVipNoOpen'");
    target.mIvVipIcon = (ImageView) finder.findRequiredView(source, R.id.iv_vip_icon, "field 'mIvVipIcon'");
    target.mLlExperience = (LinearLayout) finder.findRequiredView(source, R.id.ll_experience, "field 'mLlExperience'");
    target.mTvDoctorDetailExperience = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_experience, "field 'mTvDoctorDetailExperience'");
  }

  /**
   * Nulls exactly the fields inject assigned, in the same order. Listeners already set on those
   * views are not removed here. Any later use of these fields in the activity, such as a
   * subscriber callback writing text, would meet null.
   */
  public static void reset(com.prilerix.edtpatient.section.doctor.DoctorDetailActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvSetting = null;
    target.mBtSelectSave = null;
    target.mLlOptionMenu = null;
    target.mIvAboutmeDocIcon = null;
    target.mTvDoctorDetailName = null;
    target.mTvAboutmeDocDepart = null;
    target.mTvDoctorDetailTitle = null;
    target.mTvDoctorDetailHosp = null;
    target.mRlMyIcon = null;
    target.mLlSkilled = null;
    target.mTvDoctorDetailDesp = null;
    target.mTvDoctorDetailFansnumber = null;
    target.mTvDoctorDetailServenumber = null;
    target.mTvDoctorDetailRate = null;
    target.mIvHealIcon = null;
    target.mTvDoctordetailChatPrice = null;
    target.mLlDoctorDetailHeal = null;
    target.mIvDoctorRecordNoOpen = null;
    target.mTvPayDialogPriceVip = null;
    target.mLlDoctorDetailVipHome = null;
    target.mTvDoctorDetailNumber = null;
    target.mRlDoctorDetailComment = null;
    target.mLvDoctorDetailEvaluate = null;
    target.mIvDoctorVipNoOpen = null;
    target.mIvVipIcon = null;
    target.mLlExperience = null;
    target.mTvDoctorDetailExperience = null;
  }
}
