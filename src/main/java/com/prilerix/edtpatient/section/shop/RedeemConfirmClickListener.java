/*
 * Starts redemption from the detail screen by asking its presenter to load a coupon for the
 * current order's code.
 */
package com.prilerix.edtpatient.section.shop;

import android.view.View;

/**
 * Description: 立即兑换
 */
class RedeemConfirmClickListener implements View.OnClickListener {

    final RedeemDetailActivity activity;

    RedeemConfirmClickListener(RedeemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickGuard reports as fast return early and send no request.
        if (com.prilerix.framework_common.util.ClickGuard.isFastClick()) {
            return;
        }
        // The activity's order must be set before the button is tapped.
        activity.presenter.loadCoupon(activity.order.getCode());
    }
}
