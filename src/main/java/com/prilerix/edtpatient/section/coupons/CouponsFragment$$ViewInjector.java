/*
 * Binds the coupon list, image, container and button of CouponsFragment from its inflated view,
 * and nulls the same four fields on reset, which the fragment calls from onDestroyView.
 */
package com.prilerix.edtpatient.section.coupons;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class CouponsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, CouponsFragment target, Object source) {
        // Every id must exist in the layout passed as source, or findRequiredView fails and names
        // the field.
        target.mLvFrgamentCoupons = (ListView) finder.findRequiredView(source, R.id.lv_frgament_coupons, "field 'mLvFrgamentCoupons'");
        target.mTvFragmentCoupons = (ImageView) finder.findRequiredView(source, R.id.tv_fragment_coupons, "field 'mTvFragmentCoupons'");
        target.mLlFragmentCoupons = (LinearLayout) finder.findRequiredView(source, R.id.ll_fragment_coupons, "field 'mLlFragmentCoupons'");
        target.mBtnCoupons = (Button) finder.findRequiredView(source, R.id.btn_coupons, "field 'mBtnCoupons'");
    }

    public static void reset(CouponsFragment target) {
        target.mLvFrgamentCoupons = null;
        target.mTvFragmentCoupons = null;
        target.mLlFragmentCoupons = null;
        target.mBtnCoupons = null;
    }
}
