/*
 * Passes the refresh layout's pull-down gesture to the history activity's loadFirstPage, which
 * restarts paging. The layout argument is not used.
 */
package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShopHistoryRefreshListener implements OnRefreshListener {

    final ShopHistoryActivity activity;

    ShopHistoryRefreshListener(ShopHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadFirstPage();
    }
}
