/*
 * Handles a tap on the right-hand action of a CommonTitleView by opening AccountDetailActivity
 * from the AccountBalanceActivity held here.
 */
package com.prilerix.edtpatient.section.balance;

import android.view.View;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.view.CommonTitleView;

class AccountBalanceRightClickListener implements CommonTitleView.OnRightClickListener {
    final AccountBalanceActivity activity;

    AccountBalanceRightClickListener(AccountBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(View view) {
        // The cast to EhcapBaseActivity reaches its mContext field, which serves as the context
        // for the launch.
        AccountDetailActivity.start(((EhcapBaseActivity) activity).mContext);
    }
}
