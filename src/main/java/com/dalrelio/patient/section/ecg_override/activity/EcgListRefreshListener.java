package com.dalrelio.patient.section.ecg_override.activity;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.d_2;

class EcgListRefreshListener implements d_2 {
    final EcgListActivity activity;

    EcgListRefreshListener(EcgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 refreshLayout) {
        activity.loadFirstPage();
    }

    @Override
    public void b(k_2 refreshLayout) {
        // Adds the page size used in loadFirstPage. After two load-mores the request is offset 20,
        // count 10. showLoadMoreError leaves the offset as advanced.
        activity.pageOffset = activity.pageOffset + 10;
        activity.presenter.loadMoreEcgList(activity.huid, activity.selectedMemberHuid, activity.filterType, 10, activity.pageOffset);
    }
}
