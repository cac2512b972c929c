/*
 * Loads the shop product list and hands the result to CardListSubscriber, which picks one
 * CardListView state. attachView must run before loadCards, because the subscriber reads view when
 * the result arrives.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import rx.schedulers.Schedulers;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.android.schedulers.AndroidSchedulers;

public class CardListPresenter implements PresenterMarker {
    /**
     * Package-visible so CardListSubscriber can reach it. It is null until attachView is called.
     */
    CardListView view;

    EhcapBaseActivity activity;
    private PatientApi model;
    public CardListPresenter(EhcapBaseActivity activity, PatientApi model) {
        this.activity = activity;
        this.model = model;
    }

    public void attachView(BaseMvpView baseView) {
        this.view = (CardListView) baseView;
    }

    /**
     * The request runs on the io scheduler, and its result is delivered on the Android main
     * thread.
     */
    public void loadCards() {
        model.getShopProducts()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardListSubscriber(this));
    }
}
