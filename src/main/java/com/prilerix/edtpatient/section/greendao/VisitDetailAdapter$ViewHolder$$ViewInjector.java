/*
 * Binds the six views of one order-status row to VisitDetailAdapter.ViewHolder fields and clears
 * them; the holder constructor reaches inject through ButterKnife for each inflated
 * item_order_detail row.
 */
package com.prilerix.edtpatient.section.greendao;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

/**
 * Description: VisitDetailAdapter.ViewHolder
 */
public  class VisitDetailAdapter$ViewHolder$$ViewInjector {
	/**
	 * Every id is required in the row layout; a missing one fails with the quoted field
	 * description.
	 */
	public static void inject(ButterKnife.Finder finder, final VisitDetailAdapter.ViewHolder target, Object source) {

		// No cast is needed because the field is declared as a plain View; the same holds for both
		// bottom views.
		target.mLineOrderDetailTop = finder.findRequiredView(source, R.id.line_order_detail_top, "field 'mLineOrderDetailTop'");

		target.mIvOrderDetailBluecircle = (ImageView) finder.findRequiredView(source, R.id.iv_order_detail_bluecircle, "field 'mIvOrderDetailBluecircle'");

		target.mViewOrderDetailBottom = finder.findRequiredView(source, R.id.view_order_detail_bottom, "field 'mViewOrderDetailBottom'");

		target.mTvOrderDetailStatus = (TextView) finder.findRequiredView(source, R.id.tv_order_detail_status, "field 'mTvOrderDetailStatus'");

		target.mTvOrderDetailTime = (TextView) finder.findRequiredView(source, R.id.tv_order_detail_time, "field 'mTvOrderDetailTime'");

		target.mViewOrderDetailBottom2 = finder.findRequiredView(source, R.id.view_order_detail_bottom2, "field 'mViewOrderDetailBottom2'");

	}

	/**
	 * Nulls every field so the holder stops referencing the row's views.
	 */
	public static void reset(VisitDetailAdapter.ViewHolder target) {
		target.mLineOrderDetailTop = null;
		target.mIvOrderDetailBluecircle = null;
		target.mViewOrderDetailBottom = null;
		target.mTvOrderDetailStatus = null;
		target.mTvOrderDetailTime = null;
		target.mViewOrderDetailBottom2 = null;

	}
}
