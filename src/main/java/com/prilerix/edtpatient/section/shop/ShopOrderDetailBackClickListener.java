/*
 * Sends the order detail screen's title bar back button to the activity's own back handling, so it
 * acts like the system back key.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * Description: 返回
 */
class ShopOrderDetailBackClickListener implements CommonTitleView.OnBackClickListener {

    final ShopOrderDetailActivity activity;

    ShopOrderDetailBackClickListener(ShopOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
