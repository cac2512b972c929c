/*
 * Handles a further page requested by OrderPresenter.loadMoreOrders. It sends the orders, a load
 * error or the empty state to OrderView.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

class OrderListCallback extends SimpleDataCallback<List<ShopOrderBean>> {
    final OrderPresenter presenter;

    OrderListCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ShopOrderBean> beanList) {
        ((OrderView)presenter.view).showOrders(beanList);
    }

    @Override
    public void onFailed(String info) {
        super.onFailed(info);
        presenter.view.showLoadError(info);
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();

        presenter.view.showEmpty();
    }
}
