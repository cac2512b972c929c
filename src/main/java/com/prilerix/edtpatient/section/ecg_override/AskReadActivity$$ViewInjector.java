/*
 * Binds the views of AskReadActivity's layout to its fields, and later clears them, using
 * ButterKnife's Finder to look up each view by resource id. inject must run after the layout is
 * set on the source, because every lookup is required. A missing id makes findRequiredView throw,
 * and the quoted description names the field that failed. reset clears the same 22 fields.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class AskReadActivity$$ViewInjector {
  /**
   * Each lookup is followed by a cast to the field's declared type, so a layout view of another
   * class raises ClassCastException at that line. The lookups do not depend on each other, so
   * their order does not matter.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.ecg_override.AskReadActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mToolbarPatientDetail = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mBtPSelectSave = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mLlPdBt = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_askread, "field 'mEtAskread'");
    target.mEtAskread = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_ask_read_fast, "field 'mLlAskReadFast'");
    target.mLlAskReadFast = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.bt_pay_normal, "field 'mBtPayNormal'");
    target.mBtPayNormal = (TextView) view;
    // The view with id ll_askread_normal goes to the field mLlAskreadRight. The activity treats it
    // as the right-hand panel, and its click lambda ties that panel to services[1].
    view = finder.findRequiredView(source, R.id.ll_askread_normal, "field 'mLlAskreadRight'");
    target.mLlAskreadRight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mIvToolbar = (ImageView) view;
    view = finder.findRequiredView(source, R.id.bt_pay_urgent, "field 'mBtPayUrgent'");
    target.mBtPayUrgent = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_ask_read_urgent, "field 'mLlAskReadUrgent'");
    target.mLlAskReadUrgent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_askread_title, "field 'mTvAskreadTitle'");
    target.mTvAskreadTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_pay_quick, "field 'mBtPayQuick'");
    target.mBtPayQuick = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_askread_title1, "field 'mTvAskreadTitle1'");
    target.mTvAskreadTitle1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_askread_price_left, "field 'mTvAskreadPriceLeft'");
    target.mTvAskreadPriceLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_askread_price_right, "field 'mTvAskreadPriceRight'");
    target.mTvAskreadPriceRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_askread_container_bg, "field 'mLlAskreadContainerBg'");
    target.mLlAskreadContainerBg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_askread_container_bg_right, "field 'mLlAskreadContainerBgRight'");
    target.mLlAskreadContainerBgRight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_askread_service_timezone, "field 'mTvAskreadServiceTimezone'");
    target.mTvAskreadServiceTimezone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_askread_service_timezone_right, "field 'mTvAskreadServiceTimezoneRight'");
    target.mTvAskreadServiceTimezoneRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_askread_speed, "field 'mTvAskreadSpeed'");
    target.mTvAskreadSpeed = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_askread_speed_right, "field 'mTvAskreadSpeedRight'");
    target.mTvAskreadSpeedRight = (TextView) view;
  }

  /**
   * Sets every field that inject assigned back to null, one for one, so the activity no longer
   * holds its views. After this, any method call on these fields throws NullPointerException.
   */
  public static void reset(com.prilerix.edtpatient.section.ecg_override.AskReadActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mEtAskread = null;
    target.mLlAskReadFast = null;
    target.mBtPayNormal = null;
    target.mLlAskreadRight = null;
    target.mIvToolbar = null;
    target.mBtPayUrgent = null;
    target.mLlAskReadUrgent = null;
    target.mTvAskreadTitle = null;
    target.mBtPayQuick = null;
    target.mTvAskreadTitle1 = null;
    target.mTvAskreadPriceLeft = null;
    target.mTvAskreadPriceRight = null;
    target.mLlAskreadContainerBg = null;
    target.mLlAskreadContainerBgRight = null;
    target.mTvAskreadServiceTimezone = null;
    target.mTvAskreadServiceTimezoneRight = null;
    target.mTvAskreadSpeed = null;
    target.mTvAskreadSpeedRight = null;
  }
}
