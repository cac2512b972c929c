/*
 * Binds the views of AccountBalanceActivity to its fields and clears them again. inject looks up
 * each view by id in source through the ButterKnife finder and casts it to the field's type. reset
 * sets the same five fields back to null.
 */
package com.prilerix.edtpatient.section.balance;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class AccountBalanceActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.prilerix.edtpatient.section.balance.AccountBalanceActivity target, Object source) {
        // The title id comes from com.dalrelio.patient.R and the other ids from
        // com.prilerix.edtpatient.R. A missing view makes findRequiredView fail with the quoted
        // field description.
        target.mCtvTitle = (com.prilerix.framework_common.view.CommonTitleView)finder.findRequiredView(source, R.id.ctv_title, "field 'mCtvTitle'");
        target.mTvAccountBalance = (android.widget.TextView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_account_balance, "field 'mTvAccountBalance'");
        target.mRlCharge = (android.widget.RelativeLayout)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_charge, "field 'mRlCharge'");
        target.mTvMyinfoTagDes = (android.widget.TextView)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.tv_myinfo_tag_des, "field 'mTvMyinfoTagDes'");
        target.mRlWithdraw = (android.widget.RelativeLayout)finder.findRequiredView(source, com.prilerix.edtpatient.R.id.rl_withdraw, "field 'mRlWithdraw'");
    }

    /**
     * After this runs, the five view fields hold null until inject is called again.
     */
    public static void reset(com.prilerix.edtpatient.section.balance.AccountBalanceActivity target) {
        target.mCtvTitle = null;
        target.mTvAccountBalance = null;
        target.mRlCharge = null;
        target.mTvMyinfoTagDes = null;
        target.mRlWithdraw = null;
    }
}
