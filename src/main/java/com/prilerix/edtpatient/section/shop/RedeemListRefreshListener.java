/*
 * Reloads paid orders from the first page when the list is pulled down.
 */
package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RedeemListRefreshListener implements OnRefreshListener {

    final RedeemListActivity activity;

    RedeemListRefreshListener(RedeemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the shared offset to 0 makes the next load-more continue from offset 10 with
        // the same page size.
        activity.offset = 0;
        activity.presenter.loadPaid(10, activity.offset);
    }
}
