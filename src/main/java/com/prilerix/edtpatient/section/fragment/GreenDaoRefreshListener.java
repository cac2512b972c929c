/*
 * Pull-to-refresh callback that reloads the list by calling the activity's loadOrders.
 */
package com.prilerix.edtpatient.section.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class GreenDaoRefreshListener implements OnRefreshListener {
    private final GreenDaoActivity activity;

    GreenDaoRefreshListener(GreenDaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadOrders();
    }
}
