/*
 * Maps the product list response to exactly one CardListView call: an error text, the empty state
 * or the list.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;

import java.util.List;

import retrofit2.Response;

class CardListSubscriber extends LoadingSubscriber<Response<List<ShopCardBean>>> {
    final CardListPresenter presenter;

    CardListSubscriber(CardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // The error is posted through runOnUiThread, so the view is updated on the main thread
        // whatever thread reports the failure.
        presenter.activity.runOnUiThread(() -> presenter.view.showError(model.getMessage()));
    }

    @Override
    public void onNext(Response<List<ShopCardBean>> listResponse) {
        // The null check must come first, because isEmpty on a null body would throw. An empty
        // list shows the empty state, not an error.
        if (listResponse.body() == null) {
            presenter.view.showError("数据异常");
        } else if (listResponse.body().isEmpty()) {
            presenter.view.showEmpty();
        } else
            presenter.view.showCards(listResponse.body());
    }
}
