/*
 * Backs the coupon screen through its own ShopDataLoader. loadCoupon calls redeemCoupon with the
 * code and reports through CouponCallback. loadFirstOrder searches deals by a code and shows the
 * first match through FirstOrderCallback. attachView must come before either load, because both
 * callbacks read view.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

public class CouponPresenter implements PresenterMarker {
    CouponView view;

    private EhcapBaseActivity activity;
    private PatientApi model;
    private ShopDataLoader fetcher;

    public CouponPresenter(EhcapBaseActivity activity, PatientApi model) {
        this.activity = activity;
        this.model = model;

        this.fetcher = new ShopDataLoader(activity, model);
    }

    public void loadCoupon(String couponCode) {
        fetcher.fetchCoupon(couponCode, new CouponCallback(this));
    }

    public void attachView(BaseMvpView baseView) {
        this.view = (CouponView) baseView;
    }

    public void loadFirstOrder(String code) {
        fetcher.fetchOrders(code, new FirstOrderCallback(this));
    }
}
