/*
 * Binds the fifteen views of the call detail screen with buttons to CallDetailWithButtonActivity
 * and clears them again. inject looks up each id in source with the Finder's required lookup,
 * casts the result to the field's type and assigns it. The list view is cast to
 * ListViewForScrollView rather than to ListView. reset sets the same fifteen fields to null.
 * ButterKnife reaches this class by the activity's class name when injection is requested.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.doctor.ListViewForScrollView;

public class CallDetailWithButtonActivity$$ViewInjector {
  /**
   * Every view is required, so the activity's layout must contain all fifteen ids, including the
   * one on the root layout. The string passed with each lookup names the field it fills.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.enmergency.CallDetailWithButtonActivity target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mTvCallNumber = (TextView) finder.findRequiredView(source, R.id.tv_call_number, "field 'mTvCallNumber'");
    target.mTvCallSuccess = (TextView) finder.findRequiredView(source, R.id.tv_call_success, "field 'mTvCallSuccess'");
    target.mTvCallAddress = (TextView) finder.findRequiredView(source, R.id.tv_call_address, "field 'mTvCallAddress'");
    target.mTvCallTime = (TextView) finder.findRequiredView(source, R.id.tv_call_time, "field 'mTvCallTime'");
    target.mTextView2 = (TextView) finder.findRequiredView(source, R.id.textView2, "field 'mTextView2'");
    // The view with this id must be a ListViewForScrollView, or the cast throws
    // ClassCastException.
    target.mLvGreendaoHistoryorder = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_greendao_historyorder, "field 'mLvGreendaoHistoryorder'");
    target.mIvMapMessage = (ImageView) finder.findRequiredView(source, R.id.iv_map_message, "field 'mIvMapMessage'");
    target.mIvMapTel = (ImageView) finder.findRequiredView(source, R.id.iv_map_tel, "field 'mIvMapTel'");
    target.mLlContact = (LinearLayout) finder.findRequiredView(source, R.id.ll_contact, "field 'mLlContact'");
    // Binds the screen's root container by its own id, so that LinearLayout must carry the
    // activity_call_detail_with_button id.
    target.mActivityCallDetailWithButton = (LinearLayout) finder.findRequiredView(source, R.id.activity_call_detail_with_button, "field 'mActivityCallDetailWithButton'");
  }

  /**
   * Once reset, all fifteen fields are null, so nothing may touch them until inject runs again.
   */
  public static void reset(com.prilerix.edtpatient.section.enmergency.CallDetailWithButtonActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mTvCallNumber = null;
    target.mTvCallSuccess = null;
    target.mTvCallAddress = null;
    target.mTvCallTime = null;
    target.mTextView2 = null;
    target.mLvGreendaoHistoryorder = null;
    target.mIvMapMessage = null;
    target.mIvMapTel = null;
    target.mLlContact = null;
    target.mActivityCallDetailWithButton = null;
  }
}
