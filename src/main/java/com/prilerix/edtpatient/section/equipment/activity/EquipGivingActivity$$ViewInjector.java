/*
 * Copies the giving screen's views into the fields of an EquipGivingActivity and clears them
 * again. inject looks up each id in source through the ButterKnife finder and casts the view to
 * the field's declared type. The quoted field name is what the finder reports when a required id
 * is missing. reset nulls the same eleven fields, so the activity stops holding on to its views.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquipGivingActivity$$ViewInjector {
  /**
   * The ids must exist in the inflated layout, and each cast must match the view class in that
   * layout, or binding fails before any field after it is set.
   */
  public static void inject(ButterKnife.Finder finder, final EquipGivingActivity target, Object source) {
    // The title id comes from com.dalrelio.patient.R and the rest from com.prilerix.edtpatient.R, matching
    // the activity's annotations.
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mIvIcon = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_icon, "field 'mIvIcon'");
    target.mTvTitle = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_give_title, "field 'mTvTitle'");
    target.mTvRemainTimes = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_remain_times, "field 'mTvRemainTimes'");
    target.mTvGivingTimes = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_giving_times, "field 'mTvGivingTimes'");
    target.mEtGivingNum = (EditText) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_giving_num, "field 'mEtGivingNum'");
    target.mBtnGive = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_give, "field 'mBtnGive'");
    target.mTvRecordTitle = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_record_title, "field 'mTvRecordTitle'");
    target.mRlRecord = (RecyclerView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_record, "field 'mRlRecord'");
    target.mSrlRefresh = (SmartRefreshLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.srl_refresh, "field 'mSrlRefresh'");
    target.mTvNoData = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_no_data, "field 'mTvNoData'");
  }

  /**
   * Clears exactly the fields that inject sets. A field added to inject needs a matching line
   * here, or the activity keeps a reference to that view.
   */
  public static void reset(EquipGivingActivity target) {
    target.mCtvTitle = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvRemainTimes = null;
    target.mTvGivingTimes = null;
    target.mEtGivingNum = null;
    target.mBtnGive = null;
    target.mTvRecordTitle = null;
    target.mRlRecord = null;
    target.mSrlRefresh = null;
    target.mTvNoData = null;
  }
}
