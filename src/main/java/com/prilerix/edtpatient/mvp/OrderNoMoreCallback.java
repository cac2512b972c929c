/*
 * Used by OrderListPresenter.loadOrders to send a further page of orders to the attached
 * OrderListView.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

/**
 * Next-page results: orders go to showMoreOrders. An empty page calls showNoMore instead of
 * showEmpty.
 */
class OrderNoMoreCallback extends SimpleDataCallback<List<OrderBean>> {
    final OrderListPresenter presenter;

    OrderNoMoreCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(List<OrderBean> data) {
        presenter.view.showMoreOrders(data);
    }

    /**
     * The base onFailed runs before showLoadMoreError, as in the first-page callback.
     */
    @Override public void onFailed(String message) {
        super.onFailed(message);
        presenter.view.showLoadMoreError(message);
    }

    /**
     * The base handling runs first, then showNoMore; OrderPageSubscriber calls this for an empty
     * results list.
     */
    @Override public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showNoMore();
    }
}
