/*
 * Screen contract for the card detail page: CardPresenter supplies the card data, and the coupon
 * query from useCoupon reports through showCouponResult.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.bean.patient.shop.ShopCardDetailBean;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.CouponsBean;

public interface CardDetailView extends BaseMvpView {
    void showCardDetail(ShopCardDetailBean data);
    void showCouponResult(CouponsBean data);
}
