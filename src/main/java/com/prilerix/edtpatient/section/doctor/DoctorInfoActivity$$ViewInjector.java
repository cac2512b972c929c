/*
 * Binds the views of a DoctorInfoActivity to its fields and clears them again. inject looks up
 * each view by resource id in the given source through the ButterKnife finder and casts it to the
 * field's type. reset sets the same fifteen fields back to null. Both methods list the same
 * fields, so a field added to or removed from the activity's @InjectView set must change in both.
 */
package com.prilerix.edtpatient.section.doctor;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorInfoActivity$$ViewInjector {
  /**
   * findRequiredView fails with an exception naming the field given in its last argument when the
   * id is absent from the source, so every id here must exist in the inflated layout. A view of
   * the wrong class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, DoctorInfoActivity target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    // This cast requires the layout to use RoundedImageView for this id; a plain ImageView would
    // fail here.
    target.mIvAboutmeDocIcon = (RoundedImageView) finder.findRequiredView(source, R.id.iv_aboutme_doc_icon, "field 'mIvAboutmeDocIcon'");
    target.mTvDoctorDetailName = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_name, "field 'mTvDoctorDetailName'");
    target.mTvAboutmeDocDepart = (TextView) finder.findRequiredView(source, R.id.tv_aboutme_doc_depart, "field 'mTvAboutmeDocDepart'");
    target.mTvDoctorDetailTitle = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_title, "field 'mTvDoctorDetailTitle'");
    target.mTvDoctorDetailHosp = (TextView) finder.findRequiredView(source, R.id.tv_doctor_detail_hosp, "field 'mTvDoctorDetailHosp'");
    target.mRlMyIcon = (RelativeLayout) finder.findRequiredView(source, R.id.rl_my_icon, "field 'mRlMyIcon'");
    target.mTvDoctorInfoIntro = (TextView) finder.findRequiredView(source, R.id.tv_doctor_info_intro, "field 'mTvDoctorInfoIntro'");
    target.mTvDoctorInfoBg = (TextView) finder.findRequiredView(source, R.id.tv_doctor_info_bg, "field 'mTvDoctorInfoBg'");
    target.mTvDoctorInfoReward = (TextView) finder.findRequiredView(source, R.id.tv_doctor_info_reward, "field 'mTvDoctorInfoReward'");
    target.mBtnUnbindDoctor = (Button) finder.findRequiredView(source, R.id.btn_unbind_doctor, "field 'mBtnUnbindDoctor'");
  }

  /**
   * Drops the references so the activity no longer holds its views; after this, any code reading
   * these fields sees null.
   */
  public static void reset(DoctorInfoActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mIvAboutmeDocIcon = null;
    target.mTvDoctorDetailName = null;
    target.mTvAboutmeDocDepart = null;
    target.mTvDoctorDetailTitle = null;
    target.mTvDoctorDetailHosp = null;
    target.mRlMyIcon = null;
    target.mTvDoctorInfoIntro = null;
    target.mTvDoctorInfoBg = null;
    target.mTvDoctorInfoReward = null;
    target.mBtnUnbindDoctor = null;
  }
}
