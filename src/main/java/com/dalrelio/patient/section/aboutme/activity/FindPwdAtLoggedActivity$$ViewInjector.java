/*
 * Binds each view field of FindPwdAtLoggedActivity to the view with the matching id. The activity
 * calls ButterKnife.inject(this) in onCreate after setContentView, and ButterKnife then runs
 * inject here. The same eleven fields carry @InjectView in the activity, so a field added there
 * also needs a line in both methods here.
 */
package com.dalrelio.patient.section.aboutme.activity;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class FindPwdAtLoggedActivity$$ViewInjector {

  /**
   * Each lookup uses findRequiredView, which throws instead of returning null when the id is
   * absent; the quoted field name becomes part of that error. Each cast must match the widget type
   * in the layout, or a ClassCastException follows.
   */
  public static void inject(final ButterKnife.Finder finder, FindPwdAtLoggedActivity target, Object source) {
    target.mToolbarPatientDetail = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mEtRegPhonenumber = (EditText) finder.findRequiredView(source, R.id.et_reg_phonenumber, "field 'mEtRegPhonenumber'");
    target.mEtRegPhonecode = (EditText) finder.findRequiredView(source, R.id.et_reg_phonecode, "field 'mEtRegPhonecode'");
    target.mBtRegPhonecode = (ImageView) finder.findRequiredView(source, R.id.bt_reg_phonecode, "field 'mBtRegPhonecode'");
    target.mTvRegCooldowntime = (TextView) finder.findRequiredView(source, R.id.tv_reg_cooldowntime, "field 'mTvRegCooldowntime'");
    target.mRlFetchcode = (RelativeLayout) finder.findRequiredView(source, R.id.rl_fetchcode, "field 'mRlFetchcode'");
    target.mEtRegPwd = (EditText) finder.findRequiredView(source, R.id.et_reg_pwd, "field 'mEtRegPwd'");
    target.mBtLoginLogin = (Button) finder.findRequiredView(source, R.id.bt_login_login, "field 'mBtLoginLogin'");
  }

  /**
   * Sets every field bound by inject back to null so the views are no longer referenced through
   * the activity.
   */
  public static void reset(FindPwdAtLoggedActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mEtRegPhonenumber = null;
    target.mEtRegPhonecode = null;
    target.mBtRegPhonecode = null;
    target.mTvRegCooldowntime = null;
    target.mRlFetchcode = null;
    target.mEtRegPwd = null;
    target.mBtLoginLogin = null;
  }
}
