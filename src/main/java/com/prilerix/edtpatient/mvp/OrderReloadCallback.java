package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

/**
 * Reload results go to showMoreOrders and failures to showLoadMoreError. An empty page gets only the
 * base handling.
 */
class OrderReloadCallback extends SimpleDataCallback<List<OrderBean>> {
    final OrderPresenter presenter;

    OrderReloadCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onSuccess(List<OrderBean> data) {
        ((OrderView)presenter.view).showMoreOrders(data);
    }

    @Override public void onFailed(String message) {
        super.onFailed(message);
        presenter.view.showLoadMoreError(message);
    }
}
