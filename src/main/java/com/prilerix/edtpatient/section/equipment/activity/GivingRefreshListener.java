package com.prilerix.edtpatient.section.equipment.activity;

import com.scwang.smartrefresh.layout.e.d_2;

class GivingRefreshListener implements d_2 {
    final EquipGivingActivity activity;

    GivingRefreshListener(EquipGivingActivity equipGivingActivity) {
        this.activity = equipGivingActivity;
    }

    // pull to refresh: reload from the first page
    @Override
    public void a(com.scwang.smartrefresh.layout.a.k_2 refreshLayout) {
        // Refresh goes through loadRecords, not a direct page call.
        this.activity.loadRecords();
    }

    // load more: request the next page of 10
    @Override
    public void b(com.scwang.smartrefresh.layout.a.k_2 refreshLayout) {
        // pageIndex is read as it stands. This listener never advances it, so it must already
        // point at the next page.
        this.activity.presenter.loadPage("", "", 10, this.activity.pageIndex);
    }
}
