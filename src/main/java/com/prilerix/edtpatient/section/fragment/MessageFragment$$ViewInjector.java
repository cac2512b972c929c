/*
 * Binds and unbinds MessageFragment's view fields. inject looks up each view by id in the source
 * through the ButterKnife finder and casts it to the field's type. reset sets every one of those
 * fields back to null. Both methods must list the same fields as the @InjectView annotations in
 * MessageFragment.
 */
package com.prilerix.edtpatient.section.fragment;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing from the inflated layout, and the text argument
   * names the field in that error. A view of a different type than the field fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.fragment.MessageFragment target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "");
    // mLine is declared as a plain View, so no cast is needed.
    target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLvMessage = (ListView) finder.findRequiredView(source, R.id.lv_message, "field 'mLvMessage'");
    target.mIvIconEmpty = (ImageView) finder.findRequiredView(source, R.id.iv_icon_empty, "field 'mIvIconEmpty'");
    target.mTvNoContent = (TextView) finder.findRequiredView(source, R.id.tv_no_content, "field 'mTvNoContent'");
    target.mBtnSkip = (Button) finder.findRequiredView(source, R.id.btn_skip, "field 'mBtnSkip'");
    target.mLlNoConsult = (LinearLayout) finder.findRequiredView(source, R.id.ll_no_consult, "field 'mLlNoConsult'");
    target.mSrlMessage = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_message, "field 'mSrlMessage'");
    target.mRlMessageParent = (RelativeLayout) finder.findRequiredView(source, R.id.rl_message_parent, "field 'mRlMessageParent'");
  }

  /**
   * Runs after the view is torn down so the fragment keeps no references to the old view tree; any
   * of these fields read afterwards is null.
   */
  public static void reset(com.prilerix.edtpatient.section.fragment.MessageFragment target) {
    target.mToolbarPatientDetail = null;
    target.mTvEcgPatientDetail = null;
    target.mIvToolbar = null;
    target.mBtPSelectSave = null;
    target.mLlPdBt = null;
    target.mLine = null;
    target.mLvMessage = null;
    target.mIvIconEmpty = null;
    target.mTvNoContent = null;
    target.mBtnSkip = null;
    target.mLlNoConsult = null;
    target.mSrlMessage = null;
    target.mRlMessageParent = null;
  }
}
