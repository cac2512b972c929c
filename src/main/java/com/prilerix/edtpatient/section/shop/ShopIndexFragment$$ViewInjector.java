/*
 * Connects the six view fields of ShopIndexFragment to views found by id in source, and reset
 * nulls the same six.
 */
package com.prilerix.edtpatient.section.shop;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopIndexFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.ShopIndexFragment target, Object source) {
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    // gv_list is bound as a RecyclerView, so the layout's view with that id must be one.
    target.mGvList = (RecyclerView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.gv_list, "field 'mGvList'");
    target.mSrlRefresh = (SmartRefreshLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.srl_refresh, "field 'mSrlRefresh'");
    target.mTvNoData = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_no_data, "field 'mTvNoData'");
    // The three no-data views are bound separately. The fragment sets the text and image once and
    // later toggles only mLlNoData's visibility.
    target.mIvNoData = (ImageView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.iv_no_data, "field 'mIvNoData'");
    target.mLlNoData = (LinearLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_no_data, "field 'mLlNoData'");
  }

  public static void reset(com.prilerix.edtpatient.section.shop.ShopIndexFragment target) {
    target.mCtvTitle = null;
    target.mGvList = null;
    target.mSrlRefresh = null;
    target.mTvNoData = null;
    target.mIvNoData = null;
    target.mLlNoData = null;
  }
}
