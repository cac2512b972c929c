/*
 * Shows a doctor's profile, chosen by the "huid" intent extra, and lets the user unbind that
 * doctor. onCreate binds the views and fills them from the locally stored DoctorBean. It fetches
 * the doctor over the network instead when there is no local copy or its skill text is empty, and
 * the fetch result goes to DoctorInfoSubscriber. The unbind button gets a DoctorInfoClickListener
 * and the confirmation dialog a DoctorInfoDialogListener. unbindDoctor posts the "unbind" follow
 * action for the doctor held in the doctor field.
 */
package com.prilerix.edtpatient.section.doctor;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

/** 医生详情 */
public class DoctorInfoActivity extends EhcapBaseActivity {
  @InjectView(R.id.toolbar_patient_detail) Toolbar mToolbarPatientDetail;
  @InjectView(R.id.tv_ecg_patient_detail) TextView mTvEcgPatientDetail;
  @InjectView(R.id.iv_toolbar) ImageView mIvToolbar;
  @InjectView(R.id.bt_p_select_save) TextView mBtPSelectSave;
  @InjectView(R.id.ll_pd_bt) LinearLayout mLlPdBt;
  @InjectView(R.id.iv_aboutme_doc_icon) RoundedImageView mIvAboutmeDocIcon;
  @InjectView(R.id.tv_doctor_detail_name) TextView mTvDoctorDetailName;
  @InjectView(R.id.tv_aboutme_doc_depart) TextView mTvAboutmeDocDepart;
  @InjectView(R.id.tv_doctor_detail_title) TextView mTvDoctorDetailTitle;
  @InjectView(R.id.tv_doctor_detail_hosp) TextView mTvDoctorDetailHosp;
  @InjectView(R.id.rl_my_icon) RelativeLayout mRlMyIcon;
  @InjectView(R.id.tv_doctor_info_intro) TextView mTvDoctorInfoIntro;
  @InjectView(R.id.tv_doctor_info_bg) TextView mTvDoctorInfoBg;
  @InjectView(R.id.tv_doctor_info_reward) TextView mTvDoctorInfoReward;
  @InjectView(R.id.btn_unbind_doctor) Button mBtnUnbindDoctor;

  String huid;
  /**
   * Set from the local database in onCreate; it stays null when no record matches huid.
   */
  DoctorBean doctor;

  /**
   * The request runs on the IO scheduler and is observed on the main thread, so
   * DoctorInfoSubscriber, which receives this activity, gets its callbacks where views may be
   * updated.
   */
  final void fetchDoctor(String doctorHuid) {
    (new DoctorRepository(doctorHuid)).fetchDoctor()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DoctorInfoSubscriber(this, mContext));
  }

  /**
   * The positive button's DoctorInfoDialogListener receives this activity; the negative button
   * only dismisses the dialog.
   */
  final void showUnbindDialog() {
    new android.support.v7.app.AlertDialog.Builder(mContext).setTitle("提示")
        .setMessage("是否解绑专属医生？")
        .setPositiveButton("确定", new DoctorInfoDialogListener(this))
        .setNegativeButton("取消", null)
        .show();
  }

  /**
   * Reads doctor.getHuid(), so the doctor field must be non-null when this runs. The response is
   * handled by DoctorInfoPostSubscriber on the main thread.
   */
  final void unbindDoctor() {
    mApiService.performFollowAction("unbind", doctor.getHuid())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DoctorInfoPostSubscriber(this, mContext, true, true));
  }

  private void initListener() {
    mBtnUnbindDoctor.setOnClickListener(new DoctorInfoClickListener(this));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_doctor_info);
    // Binding must follow setContentView and come before any injected field is used, because those
    // fields are null until then.
    ButterKnife.inject(this);

    ToolbarUtils.setupToolbar(mToolbarPatientDetail);
    mTvEcgPatientDetail.setText("医生详情");
    huid = getIntent().getStringExtra("huid");
    doctor = DbHelper.findFirstByField(DoctorBean.class, "huid", huid);
    // A local record with empty skill text is treated as incomplete and fetched again, so the
    // cached record is shown only when it has skill text.
    if (null == doctor || TextUtils.isEmpty(doctor.getSkill())) {
      fetchDoctor(huid);
    } else {
      try {
        showDoctorInfo(doctor);
        showDoctorIcon(doctor);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    initListener();
  }

  /**
   * Empty skill or experience text falls back to a fixed placeholder string. The unbind button is
   * shown only when isFollow() is true, so a doctor who is not followed cannot be unbound from
   * this screen.
   */
  final void showDoctorInfo(DoctorBean doctor) throws Exception {
    mTvDoctorDetailName.setText(doctor.getName());
    mTvAboutmeDocDepart.setText(doctor.getDept_name());
    mTvDoctorDetailHosp.setText(doctor.getHosp_name());
    mTvDoctorInfoIntro.setText(
        TextUtils.isEmpty(doctor.getSkill()) ? "暂无" : doctor.getSkill());
    mTvDoctorDetailTitle.setText(doctor.getTitle_t());
    mTvDoctorInfoReward.setText(
        !TextUtils.isEmpty(doctor.getExperience()) ? doctor.getExperience() : "暂无");
    mBtnUnbindDoctor.setVisibility(doctor.isFollow() ? View.VISIBLE : View.GONE);
  }

  final void showDoctorIcon(DoctorBean doctor) {
    AvatarLoader.loadDoctorAvatar(doctor, this, mIvAboutmeDocIcon);
  }
}
