package com.prilerix.edtpatient.section.equipment.activity;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class GivingRefreshListener implements OnRefreshLoadMoreListener {
    final EquipGivingActivity activity;

    GivingRefreshListener(EquipGivingActivity equipGivingActivity) {
        this.activity = equipGivingActivity;
    }

    // pull to refresh: reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh goes through loadRecords, not a direct page call.
        this.activity.loadRecords();
    }

    // load more: request the next page of 10
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is read as it stands. This listener never advances it, so it must already
        // point at the next page.
        this.activity.presenter.reloadOrders("", "", 10, this.activity.pageIndex);
    }
}
