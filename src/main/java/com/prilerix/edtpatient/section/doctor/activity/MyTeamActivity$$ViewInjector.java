/*
 * Copies the views of MyTeamActivity's layout into that activity's package-private fields, and
 * clears them again. inject looks up each view by resource id in source through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on target. reset sets the same 28
 * fields back to null. MyTeamActivity calls ButterKnife.inject(this) right after setContentView,
 * so every id here must exist in that layout or the lookup fails.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.doctor.ListViewForScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyTeamActivity$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null when an id is absent from source, and the
   * quoted text names the field in that error. So once inject returns, each of the 28 fields below
   * is non-null. Casts follow the field types, not the ids: bt_select_save, for example, is read
   * as a TextView.
   */
  public static void inject(ButterKnife.Finder finder, final MyTeamActivity target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvToolbarTitle = (TextView) finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'");
    target.mIvSetting = (ImageView) finder.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting'");
    target.mBtSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_select_save, "field 'mBtSelectSave'");
    target.mLlOptionMenu = (LinearLayout) finder.findRequiredView(source, R.id.ll_option_menu, "field 'mLlOptionMenu'");
    // The header avatar is cast to the RoundedImageView library type, which showTeam later passes
    // to AvatarLoader.
    target.mIvMyteamDocIcon = (RoundedImageView) finder.findRequiredView(source, R.id.iv_myteam_doc_icon, "field 'mIvMyteamDocIcon'");
    target.mRlMyteamDocIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_myteam_doc_icon, "field 'mRlMyteamDocIcon'");
    target.mTvDoctorDetailName = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_name, "field 'mTvDoctorDetailName'");
    target.mTvDoctorDetailPosition = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_position, "field 'mTvDoctorDetailPosition'");
    target.mTvDoctorDetailDepartment = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_department, "field 'mTvDoctorDetailDepartment'");
    target.mTvDoctorDetailHosp = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_hosp, "field 'mTvDoctorDetailHosp'");
    target.mRlMyIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_my_icon, "field 'mRlMyIcon'");
    target.mIvMyteamSkilledIcon = (ImageView) finder.findRequiredView(source, R.id.iv_myteam_skilled_icon, "field 'mIvMyteamSkilledIcon'");
    target.mIvArrowSpread = (ImageView) finder.findRequiredView(source, R.id.iv_arrow_spread, "field 'mIvArrowSpread'");
    target.mLlMyteamSkilled = (LinearLayout) finder.findRequiredView(source, R.id.ll_myteam_skilled, "field 'mLlMyteamSkilled'");
    target.mTvMyteamNoSpread = (TextView) finder.findRequiredView(source, R.id.tv_myteam_no_spread, "field 'mTvMyteamNoSpread'");
    target.mTvMyteamSpread = (TextView) finder.findRequiredView(source, R.id.tv_myteam_spread, "field 'mTvMyteamSpread'");
    target.mRlMyteamSkilled = (RelativeLayout) finder.findRequiredView(source, R.id.rl_myteam_skilled, "field 'mRlMyteamSkilled'");
    target.mIvMyteamPatientListIcon = (ImageView) finder.findRequiredView(source, R.id.iv_myteam_patient_list_icon, "field 'mIvMyteamPatientListIcon'");
    target.mTvPatientNum = (TextView) finder.findRequiredView(source, R.id.tv_patient_num, "field 'mTvPatientNum'");
    target.mRlMyteamPatientList = (RelativeLayout) finder.findRequiredView(source, R.id.rl_myteam_patient_list, "field 'mRlMyteamPatientList'");
    target.mIvMyteamDoctorListIcon = (ImageView) finder.findRequiredView(source, R.id.iv_myteam_doctor_list_icon, "field 'mIvMyteamDoctorListIcon'");
    target.mTvDoctorNum = (TextView) finder.findRequiredView(source, R.id.tv_doctor_num, "field 'mTvDoctorNum'");
    target.mRlMyteamDoctorList = (RelativeLayout) finder.findRequiredView(source, R.id.rl_myteam_doctor_list, "field 'mRlMyteamDoctorList'");
    // The doctor list has the project's ListViewForScrollView type; MyTeamActivity sets its
    // adapter and item listener only after this binding.
    target.mLvDoctorList = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_doctor_list, "field 'mLvDoctorList'");
    target.mSvMyteam = (ScrollView) finder.findRequiredView(source, R.id.sv_myteam, "field 'mSvMyteam'");
    target.mLlMyteamNoMember = (LinearLayout) finder.findRequiredView(source, R.id.ll_myteam_no_member, "field 'mLlMyteamNoMember'");
    target.mBtnGotoTeamTalk = (Button) finder.findRequiredView(source, R.id.btn_goto_team_talk, "field 'mBtnGotoTeamTalk'");
  }

  /**
   * Undoes inject for exactly the same fields, so the activity stops holding view references. Any
   * code that reads these fields after this call sees null.
   */
  public static void reset(MyTeamActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvToolbarTitle = null;
    target.mIvSetting = null;
    target.mBtSelectSave = null;
    target.mLlOptionMenu = null;
    target.mIvMyteamDocIcon = null;
    target.mRlMyteamDocIcon = null;
    target.mTvDoctorDetailName = null;
    target.mTvDoctorDetailPosition = null;
    target.mTvDoctorDetailDepartment = null;
    target.mTvDoctorDetailHosp = null;
    target.mRlMyIcon = null;
    target.mIvMyteamSkilledIcon = null;
    target.mIvArrowSpread = null;
    target.mLlMyteamSkilled = null;
    target.mTvMyteamNoSpread = null;
    target.mTvMyteamSpread = null;
    target.mRlMyteamSkilled = null;
    target.mIvMyteamPatientListIcon = null;
    target.mTvPatientNum = null;
    target.mRlMyteamPatientList = null;
    target.mIvMyteamDoctorListIcon = null;
    target.mTvDoctorNum = null;
    target.mRlMyteamDoctorList = null;
    target.mLvDoctorList = null;
    target.mSvMyteam = null;
    target.mLlMyteamNoMember = null;
    target.mBtnGotoTeamTalk = null;
  }
}
