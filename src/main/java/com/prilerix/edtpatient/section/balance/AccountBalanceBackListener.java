/*
 * Sends the back button of a CommonTitleView to the AccountBalanceActivity it holds, so a tap acts
 * like the system back key.
 */
package com.prilerix.edtpatient.section.balance;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class AccountBalanceBackListener implements CommonTitleView.OnBackClickListener {
    final AccountBalanceActivity activity;

    AccountBalanceBackListener(AccountBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
