/*
 * Binds and releases the seventeen views of PayPageFragment. inject looks up each view by its
 * resource id in source, casts it to the field's type and stores it on the target. reset sets
 * every one of those fields back to null, so both methods must list the same fields. A view added
 * to the fragment therefore needs a line in each method.
 */
package com.prilerix.edtpatient.section.pay;

import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class PayPageFragment$$ViewInjector {
  /**
   * For the fragment, source is the inflated root view passed to ButterKnife.inject(this, view).
   * Each lookup throws when its id is missing from that view, and each cast fails with
   * ClassCastException when the layout declares an incompatible widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.pay.PayPageFragment target, Object source) {
    target.mToolbarPatientDetail = (Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
    target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
    target.mIvToolbar = (ImageView) finder.findRequiredView(source, R.id.iv_toolbar, "field 'mIvToolbar'");
    // mBtPSelectSave is cast to TextView, so the layout widget may be a TextView or any subclass
    // of it, such as Button.
    target.mBtPSelectSave = (TextView) finder.findRequiredView(source, R.id.bt_p_select_save, "field 'mBtPSelectSave'");
    target.mLlPdBt = (LinearLayout) finder.findRequiredView(source, R.id.ll_pd_bt, "");
    target.mTvPayType = (TextView) finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvPayPrice = (TextView) finder.findRequiredView(source, R.id.tv_pay_price, "field 'mTvPayPrice'");
    target.mTvPayNumber = (TextView) finder.findRequiredView(source, R.id.tv_pay_number, "field 'mTvPayNumber'");
    target.mTvPayCouponsType = (TextView) finder.findRequiredView(source, R.id.tv_pay_coupons_type, "field 'mTvPayCouponsType'");
    target.mLlPayCounpon = (LinearLayout) finder.findRequiredView(source, R.id.ll_pay_counpon, "field 'mLlPayCounpon'");
    target.mTvPayTotalPrice = (TextView) finder.findRequiredView(source, R.id.tv_pay_total_price, "field 'mTvPayTotalPrice'");
    target.mRbPayAlipay = (CheckBox) finder.findRequiredView(source, R.id.rb_pay_alipay, "field 'mRbPayAlipay'");
    target.mRbPayWechatpay = (CheckBox) finder.findRequiredView(source, R.id.rb_pay_wechatpay, "field 'mRbPayWechatpay'");
    target.mTvPayServicePrice = (TextView) finder.findRequiredView(source, R.id.tv_pay_service_price, "field 'mTvPayServicePrice'");
    target.mTvPayCoupons = (TextView) finder.findRequiredView(source, R.id.tv_pay_coupons, "field 'mTvPayCoupons'");
    target.mTvPayRealPrice = (TextView) finder.findRequiredView(source, R.id.tv_pay_real_price, "field 'mTvPayRealPrice'");
    target.mTvPayBuynow = (TextView) finder.findRequiredView(source, R.id.tv_pay_buynow, "field 'mTvPayBuynow'");
  }

  /**
   * Reached through ButterKnife.reset from the fragment's onDestroyView, so the fragment keeps no
   * references to a destroyed view hierarchy; any later read of these fields gets null.
   */
  public static void reset(com.prilerix.edtpatient.section.pay.PayPageFragment target) {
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
    target.mTvPayTotalPrice = null;
    target.mRbPayAlipay = null;
    target.mRbPayWechatpay = null;
    target.mTvPayServicePrice = null;
    target.mTvPayCoupons = null;
    target.mTvPayRealPrice = null;
    target.mTvPayBuynow = null;
  }
}
