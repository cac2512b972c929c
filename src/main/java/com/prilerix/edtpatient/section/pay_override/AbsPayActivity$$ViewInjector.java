/*
 * Binds the pay screen's layout views to the matching fields of an AbsPayActivity and clears them
 * again. ButterKnife.inject calls inject, which looks each view up by its resource id in the given
 * source and casts it to the field's declared type. reset sets the same 19 fields back to null.
 * Any view added to or removed from the activity has to change both methods, or a field is left
 * unbound or keeps its view after reset.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class AbsPayActivity$$ViewInjector {
    /**
     * The finder searches source, which is the activity itself when AbsPayActivity.onCreate calls
     * ButterKnife.inject(this). findRequiredView fails when an id is missing from the inflated
     * layout, and the quoted field name is used in that failure message. A view whose real class
     * differs from the field type fails at the cast instead.
     */
    public static void inject(ButterKnife.Finder finder, final AbsPayActivity target, Object source) {
        target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
        target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
        target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "field 'mLlPdBt'");
        target.mTvPayType = (TextView) finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
        target.mTvPayPrice = (TextView) finder.findRequiredView(source, R.id.tv_pay_price, "field 'mTvPayPrice'");
        target.mTvPayNumber = (TextView) finder.findRequiredView(source, R.id.tv_pay_number, "field 'mTvPayNumber'");
        target.mTvPayCouponsType = (TextView) finder.findRequiredView(source, R.id.tv_pay_coupons_type, "field 'mTvPayCouponsType'");
        target.mLlPayCounpon = (LinearLayout) finder.findRequiredView(source, R.id.ll_pay_counpon, "field 'mLlPayCounpon'");
        target.mTbSett = (ToggleButton) finder.findRequiredView(source, R.id.tb_sett, "field 'mTbSett'");
        target.mTvPayTotalPrice = (TextView) finder.findRequiredView(source, R.id.tv_pay_total_price, "field 'mTvPayTotalPrice'");
        target.mTvPayServicePrice = (TextView) finder.findRequiredView(source, R.id.tv_pay_service_price, "field 'mTvPayServicePrice'");
        target.mTvPayCoupons = (TextView) finder.findRequiredView(source, R.id.tv_pay_coupons, "field 'mTvPayCoupons'");
        target.mTvPayBalance = (TextView) finder.findRequiredView(source, R.id.tv_pay_balance, "field 'mTvPayBalance'");
        target.mTvPayRealPrice = (TextView) finder.findRequiredView(source, R.id.tv_pay_real_price, "field 'mTvPayRealPrice'");
        target.mTvPayBuynow = (TextView) finder.findRequiredView(source, R.id.tv_pay_buynow, "field 'mTvPayBuynow'");
        target.mTvVip = (TextView) finder.findRequiredView(source, R.id.tv_vip, "field 'mTvVip'");
        target.mClLeaseUpdate = (ConstraintLayout) finder.findRequiredView(source, R.id.cl_lease_update, "field 'mClLeaseUpdate'");
    }

    /**
     * Nulls every field that inject assigns, so the target no longer refers to the view tree. The
     * list must stay the same as the one in inject.
     */
    public static void reset(AbsPayActivity target) {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mIvToolbar = null;
        target.mBtPSelectSave = null;
        target.mLlPdBt = null;
        target.mTvPayType = null;
        target.mTvPayPrice = null;
        target.mTvPayNumber = null;
        target.mTvPayCouponsType = null;
        target.mLlPayCounpon = null;
        target.mTbSett = null;
        target.mTvPayTotalPrice = null;
        target.mTvPayServicePrice = null;
        target.mTvPayCoupons = null;
        target.mTvPayBalance = null;
        target.mTvPayRealPrice = null;
        target.mTvPayBuynow = null;
        target.mTvVip = null;
        target.mClLeaseUpdate = null;
    }
}
