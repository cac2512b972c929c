/*
 * Acts on a tap on the order info row according to the order's deal status: a paid order opens its
 * redeem code, and a finished one opens the coupon.
 */
package com.prilerix.edtpatient.section.shop;

import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.section.coupons.CardDetailActivity;

class ShopOrderDetailClickListener implements View.OnClickListener {

    final ShopOrderDetailActivity activity;

    ShopOrderDetailClickListener(ShopOrderDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Does nothing until an order with a non-empty status has loaded.
        if (activity.order == null || TextUtils.isEmpty(activity.order.getDeal_status())) return;
        // Statuses other than the two cases are ignored.
        switch (activity.order.getDeal_status()) {
            case "PAID":
                //兑换码
                if (activity.order.getOrder() != null) {
                    // Needs the nested order, whose huid the redeem detail screen is opened with.
                    RedeemDetailActivity.start(activity.mContext, activity.order.getOrder().getHuid());
                }
                break;
            case "FINISHED":
                //兑换成功
                if (activity.order.getCoupon() != null && !TextUtils.isEmpty(activity.order.getCoupon().getUser_huid())
                        && TextUtils.equals(activity.mUser.getBean().getHuid(), activity.order.getCoupon().getUser_huid())) {
                    CardDetailActivity.start(activity.mContext, activity.order.getCoupon());
                }
                break;

        }
    }
}
