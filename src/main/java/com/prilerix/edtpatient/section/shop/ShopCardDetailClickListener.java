/*
 * Places an order for the card being viewed by calling the activity's createOrder.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class ShopCardDetailClickListener implements View.OnClickListener {

    final ShopCardDetailActivity activity;

    ShopCardDetailClickListener(ShopCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickGuard reports as fast return before createOrder is reached.
        if (ClickGuard.isFastClick())
            return;
        activity.createOrder();
    }
}
