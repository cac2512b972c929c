/*
 * Binds the six views of ShopOrderDetailAdapter.ViewHolder for one timeline row: the top connector
 * line, the circle icon, two bottom views, and the status and time texts. The connector and the
 * two bottom views are stored as plain View, so they need no cast. reset nulls all six fields, and
 * findRequiredView fails if any id is missing.
 */
package com.prilerix.edtpatient.section.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class ShopOrderDetailAdapter$ViewHolder$$ViewInjector  {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.shop.adapter.ShopOrderDetailAdapter.ViewHolder target, Object source) {
    target.mLineOrderDetailTop = finder.findRequiredView(
        source, R.id.line_order_detail_top, "field 'mLineOrderDetailTop'");
    target.mIvOrderDetailBluecircle = (ImageView) finder.findRequiredView(
        source, R.id.iv_order_detail_bluecircle, "field 'mIvOrderDetailBluecircle'");
    target.mViewOrderDetailBottom = finder.findRequiredView(
        source, R.id.view_order_detail_bottom, "field 'mViewOrderDetailBottom'");
    target.mTvOrderDetailStatus = (TextView) finder.findRequiredView(
        source, R.id.tv_order_detail_status, "field 'mTvOrderDetailStatus'");
    target.mTvOrderDetailTime = (TextView) finder.findRequiredView(
        source, R.id.tv_order_detail_time, "field 'mTvOrderDetailTime'");
    target.mViewOrderDetailBottom2 = finder.findRequiredView(
        source, R.id.view_order_detail_bottom2, "field 'mViewOrderDetailBottom2'");
  }

  public static void reset(com.prilerix.edtpatient.section.shop.adapter.ShopOrderDetailAdapter.ViewHolder target) {
    target.mLineOrderDetailTop = null;
    target.mIvOrderDetailBluecircle = null;
    target.mViewOrderDetailBottom = null;
    target.mTvOrderDetailStatus = null;
    target.mTvOrderDetailTime = null;
    target.mViewOrderDetailBottom2 = null;
  }
}
