/*
 * Presenter over OrderView that loads orders through one OrderFetcher, using OrderLoadCallback for
 * a first load and OrderReloadCallback for a reload.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.ViewAttacher;

public class OrderPresenter extends ViewAttacher<OrderView> {
    private OrderFetcher fetcher;

    public OrderPresenter(EhcapBaseActivity activity) {
        fetcher = new OrderFetcher(activity);
    }

    public void loadOrders(String userId,String type, int page, int pageSize) {
        fetcher.fetchOrders(userId,type, page, pageSize, new OrderLoadCallback(this));
    }

    public void reloadOrders(String userId,String type, int page, int pageSize) {
        fetcher.fetchOrders(userId,type, page, pageSize, new OrderReloadCallback(this));
    }

    public void submitGiving() {
        // No request is made here; the view is told of success directly, so it must already be
        // attached.
        this.view.showGiveSuccess();
    }
}
