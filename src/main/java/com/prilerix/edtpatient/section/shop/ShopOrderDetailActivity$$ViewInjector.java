/*
 * Binds the order detail screen's views to the activity's fields by resource id, and clears them
 * again. inject looks up each id in the source through the finder, casts the view to the field's
 * type and assigns it. reset sets the same nine fields back to null. The title comes from one R
 * class and the other ids from another, so the inflated layout must hold all nine.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.section.doctor.ListViewForScrollView;
import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

public class ShopOrderDetailActivity$$ViewInjector {
  /**
   * Each description string names the field in the exception ButterKnife raises when the id is not
   * found, so a missing view fails here rather than at first use.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.ShopOrderDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
    // A cast fails if the layout declares a different view type for that id.
    target.mCtvTitle = (CommonTitleView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_order_no, "field 'mLlOrderNo'");
    target.mLlOrderNo = (LinearLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_type, "field 'mTvType'");
    target.mTvType = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.ll_order_type, "field 'mLlOrderType'");
    target.mLlOrderType = (LinearLayout) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.riv_icon, "field 'mRivIcon'");
    target.mRivIcon = (RoundedImageView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.lv_list, "field 'mLvList'");
    target.mLvList = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_order_info, "field 'mRlOrderInfo'");
    target.mRlOrderInfo = (RelativeLayout) view;
  }

  /**
   * Once this runs, any code that still touches these fields meets null.
   */
  public static void reset(com.prilerix.edtpatient.section.shop.ShopOrderDetailActivity target) {
    target.mCtvTitle = null;
    target.mTvNumber = null;
    target.mLlOrderNo = null;
    target.mTvType = null;
    target.mLlOrderType = null;
    target.mTvPrice = null;
    target.mRivIcon = null;
    target.mLvList = null;
    target.mRlOrderInfo = null;
  }
}
