/*
 * Takes the card detail response from CardPresenter.loadCardDetail and passes its body to the
 * presenter's CardDetailView.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.patient.shop.ShopCardDetailBean;

import retrofit2.Response;

class CardDetailSubscriber extends LoadingSubscriber<Response<ShopCardDetailBean>> {
    final CardPresenter presenter;

    CardDetailSubscriber(CardPresenter presenter, BaseActivity baseActivity, boolean showLoading, boolean activeFinished) {
        super(baseActivity, showLoading, activeFinished);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<ShopCardDetailBean> shopCardDetailBeanResponse) {
        // A null body ends the call with nothing shown, so showCardDetail only ever gets real
        // data. Errors keep the inherited LoadingSubscriber handling.
        if (shopCardDetailBeanResponse.body() != null) {
            presenter.view.showCardDetail(shopCardDetailBeanResponse.body());
        }
    }
}
