/*
 * Sends the redeem record detail screen's title bar back button to the activity's own back
 * handling, so it acts like the system back key.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * Description: 兑换记录详情，返回
 */
class RedeemDetailBackClickListener implements CommonTitleView.OnBackClickListener {

    final RedeemDetailActivity activity;

    RedeemDetailBackClickListener(RedeemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
