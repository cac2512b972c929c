/*
 * Ends the pull-to-refresh gesture at once by calling finishRefresh on the fragment's refresh
 * layout, without reloading any orders.
 */
package com.prilerix.edtpatient.section.shop.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrderRefreshListener implements OnRefreshListener {
    final OrderListFragment fragment;

    OrderRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.mSrlRefresh.finishRefresh();
    }
}
