/*
 * Sends the back button of a CommonTitleView to the AccountDetailActivity it holds, so a tap acts
 * like the system back key.
 */
package com.prilerix.edtpatient.section.balance;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class AccountDetailBackListener implements CommonTitleView.OnBackClickListener {
    final AccountDetailActivity activity;

    AccountDetailBackListener(AccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
