/*
 * Binds the six views of one status row to a CallDetailAdapter.ViewHolder and releases them.
 * inject is reached from the holder's constructor: it looks up each id in the row view through the
 * Finder and stores it. reset nulls the same six fields.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CallDetailAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.enmergency.CallDetailAdapter.ViewHolder target, Object source) {
    // Stored as a plain View with no cast, since the field's type is View.
    target.mLineOrderDetailTop = finder.findRequiredView(source, R.id.line_order_detail_top, "field 'mLineOrderDetailTop'");
    target.mIvOrderDetailBluecircle = (ImageView) finder.findRequiredView(source, R.id.iv_order_detail_bluecircle, "field 'mIvOrderDetailBluecircle'");
    target.mViewOrderDetailBottom = finder.findRequiredView(source, R.id.view_order_detail_bottom, "field 'mViewOrderDetailBottom'");
    target.mTvOrderDetailStatus = (TextView) finder.findRequiredView(source, R.id.tv_order_detail_status, "field 'mTvOrderDetailStatus'");
    target.mTvOrderDetailTime = (TextView) finder.findRequiredView(source, R.id.tv_order_detail_time, "field 'mTvOrderDetailTime'");
    target.mViewOrderDetailBottom2 = finder.findRequiredView(source, R.id.view_order_detail_bottom2, "field 'mViewOrderDetailBottom2'");
  }

  /**
   * After reset the holder's fields are null, so the holder must not be used to update a row
   * again.
   */
  public static void reset(com.prilerix.edtpatient.section.enmergency.CallDetailAdapter.ViewHolder target) {
    target.mLineOrderDetailTop = null;
    target.mIvOrderDetailBluecircle = null;
    target.mViewOrderDetailBottom = null;
    target.mTvOrderDetailStatus = null;
    target.mTvOrderDetailTime = null;
    target.mViewOrderDetailBottom2 = null;
  }
}
