package com.prilerix.edtpatient.section.family.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_common.view.ContextMenuRecyclerView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyIndexActivity$$ViewInjector {
  /**
   * Binds six views by id, and findRequiredView fails if any id is missing from the layout. The
   * list must be a ContextMenuRecyclerView for the context menu info cast to work.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.family.activity.FamilyIndexActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rv_list, "field 'mRvList'");
    target.mRvList = (ContextMenuRecyclerView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_associate, "field 'mBtnAssociate'");
    target.mBtnAssociate = (Button) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_no_data, "field 'mLlNoData'");
    target.mLlNoData = (LinearLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.srl_refresh, "field 'mSrlRefresh'");
    target.mSrlRefresh = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_test, "field 'mIvTest'");
    target.mIvTest = (ImageView) view;
  }

  /**
   * Nulls all six views so the activity drops them. hideRefreshing checks for this before it
   * touches mSrlRefresh.
   */
  public static void reset(com.prilerix.edtpatient.section.family.activity.FamilyIndexActivity target) {
    target.mCtvTitle = null;
    target.mRvList = null;
    target.mBtnAssociate = null;
    target.mLlNoData = null;
    target.mSrlRefresh = null;
    target.mIvTest = null;
  }
}
