package com.dalrelio.patient.section.ecg_override.activity;

import android.content.DialogInterface;

import com.prilerix.framework_model.patient.bean.CouponsBean;

/**
 * Positive-button handler for the normal-report notice built by CouponCallback; it applies the
 * coupon captured when the dialog was created, through the callback's activity.
 */
class CouponConfirmClickListener implements DialogInterface.OnClickListener {
    final CouponCallback callback;
    final CouponsBean bean;

    CouponConfirmClickListener(CouponCallback callback, CouponsBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.applyCoupon(bean);
    }
}
