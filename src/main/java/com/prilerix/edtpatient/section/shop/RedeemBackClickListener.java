/*
 * Sends the redeem entry screen's title bar back button to the activity's own back handling, so it
 * acts like the system back key.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * Description: 兑换入口，返回
 */
class RedeemBackClickListener implements CommonTitleView.OnBackClickListener {

    final RedeemActivity activity;

    RedeemBackClickListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
