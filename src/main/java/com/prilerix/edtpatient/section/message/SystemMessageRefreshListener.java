package com.prilerix.edtpatient.section.message;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads page 0; load-more asks for the next page.
 */
class SystemMessageRefreshListener implements OnRefreshLoadMoreListener {
    final SystemMessageActivity activity;

    SystemMessageRefreshListener(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.presenter.refreshMessages(activity.type, activity.pageSize, activity.page);
    }
}
