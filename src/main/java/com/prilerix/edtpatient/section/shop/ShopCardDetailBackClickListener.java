/*
 * Sends the card detail screen's title bar back button to the activity's own back handling, so it
 * acts like the system back key.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class ShopCardDetailBackClickListener implements CommonTitleView.OnBackClickListener {

    final ShopCardDetailActivity activity;

    ShopCardDetailBackClickListener(ShopCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
