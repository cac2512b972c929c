/*
 * Binds the views of EcgListActivity's layout to its fields by resource id, and clears them again.
 * inject looks up each view through the ButterKnife Finder against the given source and casts it
 * to the field's type. reset sets the same fields to null. inject must run before code reads these
 * fields, and the fields are null again after reset.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class EcgListActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from source, and the quoted string names the
   * field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalrelio.patient.section.ecg_override.activity.EcgListActivity target, Object source) {
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mIvIcon = (ImageView) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.mIvRightIcon = (ImageView) finder.findRequiredView(source, R.id.iv_right_icon, "field 'mIvRightIcon'");
    target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mRvList = (RecyclerView) finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mSrlRefresh = (SmartRefreshLayout) finder.findRequiredView(source, R.id.srl_refresh, "field 'mSrlRefresh'");
    // mViewLine is a plain View, so no cast is needed.
    target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvNoData = (TextView) finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mLlSelectEcg = (LinearLayout) finder.findRequiredView(source, R.id.ll_select_ecg, "field 'mLlSelectEcg'");
  }

  public static void reset(com.dalrelio.patient.section.ecg_override.activity.EcgListActivity target) {
    target.mTvName = null;
    target.mIvIcon = null;
    target.mIvRightIcon = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mViewLine = null;
    target.mTvNoData = null;
    target.mLlSelectEcg = null;
  }
}
