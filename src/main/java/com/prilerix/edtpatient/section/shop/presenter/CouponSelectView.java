/*
 * Screen contract for coupon selection: it receives the chosen coupon and the first order found
 * for an id.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

public interface CouponSelectView extends BaseMvpView {
    void showSelectedCoupon(CouponsBean data);
    void showFirstOrder(ShopOrderBean data);
}
