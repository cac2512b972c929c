/*
 * Loads shop orders a page at a time through OrderRepository, with no status filter. A first load
 * and a further page make the same request. Only the callback differs, and it picks the refresh or
 * the append methods of the view.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class OrderPresenter extends ViewAttacher<OrderView> {

    private OrderRepository repository;
    public OrderPresenter(EhcapBaseActivity activity) {
        this.repository = new OrderRepository(activity);
    }

    public void loadOrders(int start, int size) {
        repository.fetchOrders(null, start, size, new OrderRefreshCallback(this));
    }

    public void loadMoreOrders(int start, int size) {
        repository.fetchOrders(null, start, size, new OrderListCallback(this));
    }
}
