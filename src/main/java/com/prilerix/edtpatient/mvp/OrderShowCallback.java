/*
 * Sends a refreshed order page to the OrderListPresenter's view: orders go to showOrders, an empty
 * page to showEmpty and a failure to showLoadError.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class OrderShowCallback extends SimpleDataCallback<List<OrderBean>> {
    final OrderListPresenter presenter;

    OrderShowCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(List<OrderBean> data) {
        presenter.view.showOrders(data);
    }

    @Override public void onFailed(String message) {
        super.onFailed(message);
        presenter.view.showLoadError(message);
    }

    /**
     * OrderPageSubscriber calls this when the results are empty, and the base handling runs before
     * showEmpty.
     */
    @Override public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showEmpty();
    }
}
