/*
 * Sends an order load to the OrderPresenter's view. Orders go to showOrders, an empty page goes to
 * showEmpty and a failure goes to showLoadError, and the last two run only after the base
 * SimpleDataCallback handling.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class OrderLoadCallback extends SimpleDataCallback<List<OrderBean>> {
    final OrderPresenter presenter;

    OrderLoadCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(List<OrderBean> data) {
        ((OrderView)presenter.view).showOrders(data);
    }

    @Override public void onFailed(String message) {
        super.onFailed(message);
        presenter.view.showLoadError(message);
    }

    @Override public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showEmpty();
    }
}
