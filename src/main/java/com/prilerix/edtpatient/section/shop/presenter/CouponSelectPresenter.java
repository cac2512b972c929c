/*
 * Serves coupon selection. loadCoupon queries a code through ShopDataLoader.fetchCoupon and
 * reports to CouponSelectCallback. loadFirstOrder searches deals by id in "tiny" mode and passes
 * the first result to CouponSelectView. The activity is package-visible so CouponSelectCallback
 * can show toasts on it.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

public class CouponSelectPresenter implements PresenterMarker {
    CouponSelectView view;

    EhcapBaseActivity activity;

    private PatientApi model;
    private ShopDataLoader fetcher;

    public CouponSelectPresenter(EhcapBaseActivity activity, PatientApi model) {
        this.activity = activity;
        this.model = model;

        this.fetcher = new ShopDataLoader(activity, model);
    }

    public void loadCoupon(String couponCode) {
        fetcher.fetchCoupon(couponCode, new CouponSelectCallback(this));
    }

    public void attachView(BaseMvpView baseView) {
        this.view = (CouponSelectView) baseView;
    }

    public void loadFirstOrder(String id) {
        fetcher.fetchOrdersRange(id, "tiny", new TinyFirstOrderCallback(this));
    }
}
