package com.dalrelio.patient.section.ecg_override.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class EcgListRefreshListener implements OnRefreshLoadMoreListener {
    final EcgListActivity activity;

    EcgListRefreshListener(EcgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Adds the page size used in loadFirstPage. After two load-mores the request is offset 20,
        // count 10. showLoadMoreError takes the offset back, so the failed page is asked again.
        activity.pageOffset = activity.pageOffset + 10;
        activity.presenter.loadMoreEcg(activity.huid, activity.selectedMemberHuid, activity.filterType, 10, activity.pageOffset);
    }
}
