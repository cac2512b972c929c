/*
 * Screen contract for CouponPresenter: a redeemed coupon, an error text, or the first order that
 * matches a code.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

public interface CouponView extends BaseMvpView {
    void showCoupon(CouponsBean coupon);
    void showError(String info);
    void showOrder(ShopOrderBean order);
}
