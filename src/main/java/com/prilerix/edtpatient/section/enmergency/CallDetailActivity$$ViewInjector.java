/*
 * Fills the view fields of CallDetailActivity from its layout and clears them again. ButterKnife
 * finds this class by the activity's class name when the activity calls ButterKnife.inject. inject
 * then looks up each view by its resource id in source through the Finder, casts it to the field's
 * declared type and assigns it. reset sets the same fourteen fields back to null.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CallDetailActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
   * injection fail at that view, and the string names the field in that failure. When called from
   * ButterKnife.inject(this), source is the activity itself.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.enmergency.CallDetailActivity target, Object source) {
    // The cast is done here, so an id bound to a view of another class throws ClassCastException
    // at injection instead of leaving a wrongly typed field.
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
    target.mTvCallNumber = (TextView) finder.findRequiredView(source, R.id.tv_call_number, "field 'mTvCallNumber'");
    target.mTvCallSuccess = (TextView) finder.findRequiredView(source, R.id.tv_call_success, "field 'mTvCallSuccess'");
    target.mTvCallAddress = (TextView) finder.findRequiredView(source, R.id.tv_call_address, "field 'mTvCallAddress'");
    target.mTvCallTime = (TextView) finder.findRequiredView(source, R.id.tv_call_time, "field 'mTvCallTime'");
    target.mLvGreendaoHistoryorder = (ListView) finder.findRequiredView(source, R.id.lv_greendao_historyorder, "field 'mLvGreendaoHistoryorder'");
    target.mTextView2 = (TextView) finder.findRequiredView(source, R.id.textView2, "field 'mTextView2'");
    target.mIvMapMessage = (ImageView) finder.findRequiredView(source, R.id.iv_map_message, "field 'mIvMapMessage'");
    target.mIvMapTel = (ImageView) finder.findRequiredView(source, R.id.iv_map_tel, "field 'mIvMapTel'");
    target.mLlContact = (LinearLayout) finder.findRequiredView(source, R.id.ll_contact, "field 'mLlContact'");
  }

  /**
   * Drops all fourteen view references the activity holds; afterwards any use of these fields
   * meets null.
   */
  public static void reset(com.prilerix.edtpatient.section.enmergency.CallDetailActivity target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mTvCallNumber = null;
    target.mTvCallSuccess = null;
    target.mTvCallAddress = null;
    target.mTvCallTime = null;
    target.mLvGreendaoHistoryorder = null;
    target.mTextView2 = null;
    target.mIvMapMessage = null;
    target.mIvMapTel = null;
    target.mLlContact = null;
  }
}
