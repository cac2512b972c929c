/*
 * Binds the eight views of one coupon row into a CouponsListAdapter.ViewHolder and nulls them on
 * reset; the holder's constructor runs inject when getView inflates a new row.
 */
package com.prilerix.edtpatient.section.coupons;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CouponsListAdapter$ViewHolder$$ViewInjector {
    /**
     * All eight ids must be present in the item layout passed as source; a missing one makes
     * findRequiredView fail with the field name, so layout and holder fields must change together.
     */
    public static void inject(ButterKnife.Finder finder, CouponsListAdapter.ViewHolder target, Object source) {
        target.tvCouponsValue = (TextView) finder.findRequiredView(source, R.id.tv_coupons_value, "field 'tvCouponsValue'");
        target.tvCouponsCriteria = (TextView) finder.findRequiredView(source, R.id.tv_coupons_criteria, "field 'tvCouponsCriteria'");
        target.tvCouponType = (TextView) finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'");
        target.tvCouponsArea = (TextView) finder.findRequiredView(source, R.id.tv_coupons_area, "field 'tvCouponsArea'");
        target.tvCouponsTime = (TextView) finder.findRequiredView(source, R.id.tv_coupons_time, "field 'tvCouponsTime'");
        // ivCouponsDisable shows the used or expired stamp, and ivCouponsSelect is the selection
        // mark that getView switches.
        target.ivCouponsDisable = (ImageView) finder.findRequiredView(source, R.id.iv_coupons_disable, "field 'ivCouponsDisable'");
        target.flCouponBg = (FrameLayout) finder.findRequiredView(source, R.id.fl_coupon_bg, "field 'flCouponBg'");
        target.ivCouponsSelect = (ImageView) finder.findRequiredView(source, R.id.iv_coupons_select, "field 'ivCouponsSelect'");
    }

    public static void reset(CouponsListAdapter.ViewHolder target) {
        target.tvCouponsValue = null;
        target.tvCouponsCriteria = null;
        target.tvCouponType = null;
        target.tvCouponsArea = null;
        target.tvCouponsTime = null;
        target.ivCouponsDisable = null;
        target.flCouponBg = null;
        target.ivCouponsSelect = null;
    }
}
