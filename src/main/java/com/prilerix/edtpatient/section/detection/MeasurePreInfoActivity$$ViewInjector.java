/*
 * Binds MeasurePreInfoActivity's title bar, text fields, picker rows and enter button to its
 * fields, and can clear them again. inject looks up each view by id in source through the
 * ButterKnife finder and casts it to the field's type. reset puts null back into every field that
 * inject set. The quoted field names end up in the finder's error message when a required id is
 * absent, so a layout that loses an id fails here, at binding time.
 */
package com.prilerix.edtpatient.section.detection;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class MeasurePreInfoActivity$$ViewInjector {
  /**
   * Must run once the layout is in place, because every lookup is required. A view whose type
   * differs from the field's type makes the cast throw ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.detection.MeasurePreInfoActivity target, Object source) {
    View view;
    // ctv_title resolves through com.dalrelio.patient.R, the same class the field annotation uses;
    // every other id comes from com.prilerix.edtpatient.R.
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView) view;
    // submitInfo reads back the serial and name fields bound here.
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_serial, "field 'mEtSerial'");
    target.mEtSerial = (android.widget.EditText) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_name, "field 'mEtName'");
    target.mEtName = (android.widget.EditText) view;
    // Each picker row comes as a pair: the RelativeLayout is the click target and the TextView
    // next to it holds the picked value as text.
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_sex, "field 'mRlSex'");
    target.mRlSex = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_birthday, "field 'mTvBirthday'");
    target.mTvBirthday = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_birthday, "field 'mRlBirthday'");
    target.mRlBirthday = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_height, "field 'mTvHeight'");
    target.mTvHeight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_height, "field 'mRlHeight'");
    target.mRlHeight = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_weight, "field 'mTvWeight'");
    target.mTvWeight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_weight, "field 'mRlWeight'");
    target.mRlWeight = (android.widget.RelativeLayout) view;
    // The enter button triggers submitInfo through the activity's onClick.
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_enter, "field 'mBtnEnter'");
    target.mBtnEnter = (android.widget.Button) view;
  }

  /**
   * After this call the activity holds no view references, and any later code that touches these
   * fields sees null.
   */
  public static void reset(com.prilerix.edtpatient.section.detection.MeasurePreInfoActivity target) {
    target.mCtvTitle = null;
    target.mEtSerial = null;
    target.mEtName = null;
    target.mTvSex = null;
    target.mRlSex = null;
    target.mTvBirthday = null;
    target.mRlBirthday = null;
    target.mTvHeight = null;
    target.mRlHeight = null;
    target.mTvWeight = null;
    target.mRlWeight = null;
    target.mBtnEnter = null;
  }
}
