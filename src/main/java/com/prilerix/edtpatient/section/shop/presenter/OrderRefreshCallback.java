/*
 * Handles the first-page load from OrderPresenter.loadOrders and maps the result to OrderView's
 * refresh methods: the refreshed list, a refresh error or the refresh empty state.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

class OrderRefreshCallback extends SimpleDataCallback<List<ShopOrderBean>> {
    final OrderPresenter presenter;
    OrderRefreshCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ShopOrderBean> data) {
        ((OrderView)presenter.view).showRefreshedOrders(data);
    }

    @Override
    public void onFailed(String info) {
        super.onFailed(info);
        presenter.view.showRefreshError(info);
    }

    @Override
    public void onSuccessNoData() {
        // Called when OrderSubscriber gets a null body, null results or an empty page.
        super.onSuccessNoData();
        presenter.view.showRefreshEmpty();
    }
}
