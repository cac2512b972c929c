/*
 * Binds the four views of the order list fragment: inject finds each id under the source view,
 * casts it and stores it in the matching package-visible field, and reset sets the same fields
 * back to null.
 */
package com.prilerix.edtpatient.section.shop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.fragment.OrderListFragment target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, when the id is not present in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'mSrlRefresh'");
    target.mSrlRefresh = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = (TextView) view;
  }

  /**
   * Once this has run, the fragment's null checks turn late presenter callbacks into no-ops.
   */
  public static void reset(com.prilerix.edtpatient.section.shop.fragment.OrderListFragment target) {
    target.mViewLine = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mTvNoData = null;
  }
}
