/*
 * Presenter with two order-list entry points that share one OrderFetcher. loadOrders reports
 * through the next-page hooks, and refreshOrders reports through the first-page and empty hooks.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.mvp.PresenterMarker;

public class OrderListPresenter implements PresenterMarker {
    private OrderFetcher fetcher;
    /**
     * Package-private so the callbacks can reach it; it must be attached before a response
     * arrives.
     */
    OrderListView view;

    public OrderListPresenter(EhcapBaseActivity activity) {
        fetcher = new OrderFetcher(activity);
    }

    public void loadOrders(String userId, String type, int page, int pageSize) {
        fetcher.fetchOrders(userId, type, page, pageSize, new OrderNoMoreCallback(this));
    }

    public void attachView(BaseMvpView iview) {
        // Throws ClassCastException unless the view implements OrderListView.
        view = (OrderListView) iview;
    }

    public void refreshOrders(String userId, String type, int page, int pageSize) {
        fetcher.fetchOrders(userId, type, page, pageSize, new OrderShowCallback(this));
    }
}
