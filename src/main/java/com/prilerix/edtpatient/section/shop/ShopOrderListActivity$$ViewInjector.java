/*
 * Binds the order list screen's title bar, tab strip and pager to the activity's fields by
 * resource id, and clears them again.
 */
package com.prilerix.edtpatient.section.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class ShopOrderListActivity$$ViewInjector {
  /**
   * Each lookup fails with an exception naming the field if the id is not in the layout, and each
   * cast fails if the view type differs.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.ShopOrderListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tl_title, "field 'mTlTitle'");
    target.mTlTitle = (TabLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.vp_fragment, "field 'mVpFragment'");
    target.mVpFragment = (ViewPager) view;
  }

  /**
   * Once this runs, the three fields are null.
   */
  public static void reset(com.prilerix.edtpatient.section.shop.ShopOrderListActivity target) {
    target.mCtvTitle = null;
    target.mTlTitle = null;
    target.mVpFragment = null;
  }
}
