/*
 * Loads orders with status "PAID" a page at a time. loadPaid and loadMorePaid make the same
 * request and differ only in the subscriber, which steers the result to PaidOrderView's first-page
 * or more-pages methods. view and activity are package-visible for those subscribers, and
 * attachView must run before any load.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;

public class PaidOrderPresenter implements PresenterMarker {
    PaidOrderView view;
    EhcapBaseActivity activity;

    private PatientApi model;
    public PaidOrderPresenter(EhcapBaseActivity activity, PatientApi model) {
        this.activity = activity;
        this.model = model;
    }

    public void attachView(BaseMvpView baseView) {
        this.view = (PaidOrderView) baseView;
    }

    public void loadMorePaid(int page, int size) {
        model.getShopDeals("PAID", page, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PaidMoreSubscriber(this, activity, false, false));
    }

    public void loadPaid(int page, int size) {
        model.getShopDeals("PAID", page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaidListSubscriber(this, activity, false, false));
    }
}
