/*
 * Reports a coupon lookup started by CouponSelectPresenter. Success goes to showSelectedCoupon,
 * while a failure appears as a toast on the activity instead of going through the view.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import android.text.TextUtils;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;

class CouponSelectCallback extends SimpleDataCallback<CouponsBean> {
    final CouponSelectPresenter presenter;

    CouponSelectCallback(CouponSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CouponsBean coupon) {
        presenter.view.showSelectedCoupon(coupon);
    }

    @Override
    public void onFailed(String info) {
        super.onFailed(info);
        // A null or empty message shows no toast, but the inherited onFailed has still run.
        if (!TextUtils.isEmpty(info)) {
            presenter.activity.showToastMessage(info);
        }
    }
}
