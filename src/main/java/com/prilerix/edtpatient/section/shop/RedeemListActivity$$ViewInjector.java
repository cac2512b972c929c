/*
 * Connects the five view fields of RedeemListActivity to views looked up by id in source, and
 * reset clears them again. inject must run before the activity touches any of these fields. After
 * reset they are all null, and any later use of them would throw.
 */
package com.prilerix.edtpatient.section.shop;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedeemListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.RedeemListActivity target, Object source) {
    // ctv_title comes from the imported R class and the other ids from com.prilerix.edtpatient.R.
    // findRequiredView fails, naming the quoted field, when the layout lacks the id.
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    // Each cast assumes the view at that id has the named class. A view of a different class ends
    // in a ClassCastException.
    target.mRvList = (RecyclerView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rv_list, "field 'mRvList'");
    target.mSrlRefresh = (SmartRefreshLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.srl_refresh, "field 'mSrlRefresh'");
    target.mTvNoData = (TextView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_no_data, "field 'mTvNoData'");
    target.mBtnRedeem = (Button) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_redeem, "field 'mBtnRedeem'");
  }

  /**
   * Nulls exactly the fields that inject set.
   */
  public static void reset(com.prilerix.edtpatient.section.shop.RedeemListActivity target) {
    target.mCtvTitle = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mTvNoData = null;
    target.mBtnRedeem = null;
  }
}
