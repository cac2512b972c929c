/*
 * Drives the card detail screen. loadCardDetail fetches one product by id, and
 * CardDetailSubscriber hands it to the view. useCoupon runs a coupon query through CouponLoader,
 * and CouponUseCallback reports the coupon back. attachView must be called first, since both
 * result paths read view.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.coupons.request.CouponLoader;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;

public class CardPresenter implements PresenterMarker {
    CardDetailView view;

    private EhcapBaseActivity activity;
    private PatientApi model;
    public CardPresenter(EhcapBaseActivity activity, PatientApi model) {
        this.activity = activity;
        this.model = model;
    }

    public void attachView(BaseMvpView baseView) {
        this.view = (CardDetailView) baseView;
    }

    public void loadCardDetail(String cardId) {
        model.getShopProduct(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardDetailSubscriber(this, activity, true, true));
    }

    public void useCoupon(String serviceId, String huId, String guardianHuid, String couponCode) {
        // A new CouponLoader is built on every call and bound to the given serviceId.
        CouponLoader couponLoader = new CouponLoader(activity, model, serviceId);
        couponLoader.queryCoupons(huId, guardianHuid, couponCode, true, true, new CouponUseCallback(this));
    }
}
