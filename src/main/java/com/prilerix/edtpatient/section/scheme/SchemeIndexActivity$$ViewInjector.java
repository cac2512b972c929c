/*
 * Binds SchemeIndexActivity's title, list and refresh views. inject finds each id in source
 * through the ButterKnife finder, casts the view and assigns the field. reset sets the same three
 * fields back to null.
 */
package com.prilerix.edtpatient.section.scheme;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchemeIndexActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SchemeIndexActivity target, Object source) {
    // ctv_title resolves against com.dalrelio.patient.R, while the list and refresh ids use
    // com.prilerix.edtpatient.R, as in the activity's annotations.
    target.mCtvTitle = (CommonTitleView) finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mRcvList = (RecyclerView) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rcv_list, "field 'mRcvList'");
    target.mSrlRefresh = (SmartRefreshLayout) finder.findRequiredView(source, com.prilerix.edtpatient.R.id.srl_refresh, "field 'mSrlRefresh'");
  }

  public static void reset(SchemeIndexActivity target) {
    target.mCtvTitle = null;
    target.mRcvList = null;
    target.mSrlRefresh = null;
  }
}
