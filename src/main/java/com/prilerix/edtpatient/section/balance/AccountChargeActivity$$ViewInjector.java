/*
 * Binds the five views of AccountChargeActivity to its fields and clears them again. inject finds
 * each view in source by id and casts it to the field's type, and reset nulls the same fields.
 */
package com.prilerix.edtpatient.section.balance;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class AccountChargeActivity$$ViewInjector {

    /**
     * The title id comes from com.dalrelio.patient.R and the rest from com.prilerix.edtpatient.R. A
     * missing id makes findRequiredView fail, naming the field.
     */
    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.balance.AccountChargeActivity target, Object source) {
        target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView)finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mEtChargeNum = (android.widget.EditText)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.et_charge_num, "field 'mEtChargeNum'");
        // Both payment choices are bound as CheckBox, not radio buttons. Keeping only one of them
        // checked at a time is left to the activity's onCheckedChanged.
        target.mRbPayAlipay = (android.widget.CheckBox)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rb_pay_alipay, "field 'mRbPayAlipay'");
        target.mRbPayWechatpay = (android.widget.CheckBox)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rb_pay_wechatpay, "field 'mRbPayWechatpay'");
        target.mBtnCharge = (android.widget.Button)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.btn_charge, "field 'mBtnCharge'");
    }

    /**
     * Clears every field that inject set, so the views are unusable until the next inject.
     */
    public static void reset(com.prilerix.edtpatient.section.balance.AccountChargeActivity target) {
        target.mCtvTitle = null;
        target.mEtChargeNum = null;
        target.mRbPayAlipay = null;
        target.mRbPayWechatpay = null;
        target.mBtnCharge = null;
    }
}
