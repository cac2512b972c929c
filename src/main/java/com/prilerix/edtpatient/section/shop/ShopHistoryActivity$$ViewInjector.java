/*
 * Binds ShopHistoryActivity's title, list and refresh layout from views found by id in source, and
 * reset clears the same three fields to null. The title id comes from the imported R class and the
 * other two from com.prilerix.edtpatient.R, matching the activity's annotations.
 */
package com.prilerix.edtpatient.section.shop;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopHistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.ShopHistoryActivity target, Object source) {
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mRvList = (RecyclerView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rv_list, "field 'mRvList'");
    target.mSrlRefresh = (SmartRefreshLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.srl_refresh, "field 'mSrlRefresh'");
  }

  public static void reset(com.prilerix.edtpatient.section.shop.ShopHistoryActivity target) {
    target.mCtvTitle = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
