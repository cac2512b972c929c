package com.prilerix.edtpatient.section.family.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyHistoryActivity$$ViewInjector {
  /**
   * Binds the title, list and refresh layout by id. findRequiredView fails on any id missing from
   * the layout, and each cast must match the view type.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.family.activity.FamilyHistoryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.srl_refresh, "field 'mSrlRefresh'");
    target.mSrlRefresh = (SmartRefreshLayout) view;
  }

  /**
   * Nulls the views, which lets the null check in hideRefreshing skip a destroyed screen.
   */
  public static void reset(com.prilerix.edtpatient.section.family.activity.FamilyHistoryActivity target) {
    target.mCtvTitle = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
