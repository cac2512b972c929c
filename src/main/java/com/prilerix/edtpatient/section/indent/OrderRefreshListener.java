/*
 * Restarts the order list from the first block on pull-to-refresh.
 */
package com.prilerix.edtpatient.section.indent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 订单列表刷新
 */
class OrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MyIndentActivity activity;

    OrderRefreshListener(MyIndentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so that later load-more steps count from the refreshed first
        // block.
        activity.pageIndex = 0;
        activity.presenter.refreshOrders(10, activity.pageIndex);
    }
}
