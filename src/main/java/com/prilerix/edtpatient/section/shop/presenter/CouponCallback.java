/*
 * Routes a CouponPresenter.loadCoupon result to CouponView. A coupon goes to showCoupon. A failure
 * message goes to showError after the inherited onFailed has run.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;

class CouponCallback extends SimpleDataCallback<CouponsBean> {
    final CouponPresenter presenter;

    CouponCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CouponsBean coupon) {
        presenter.view.showCoupon(coupon);
    }

    @Override
    public void onFailed(String info) {
        super.onFailed(info);
        presenter.view.showError(info);
    }
}
