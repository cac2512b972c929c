/*
 * Hands the coupon found by CardPresenter.useCoupon to the card detail view. Failures keep the
 * inherited SimpleDataCallback handling.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;

class CouponUseCallback extends SimpleDataCallback<CouponsBean> {
    final CardPresenter presenter;

    CouponUseCallback(CardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CouponsBean coupon) {
        presenter.view.showCouponResult(coupon);
    }
}
