/*
 * Load-more callback for the visits list. It advances the activity's pageIndex by one pageSize and
 * asks the presenter for that slice; with pageSize 20, an index of 0 becomes 20, then 40.
 */
package com.prilerix.edtpatient.section.fragment;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class GreenDaoLoadMoreListener implements OnLoadMoreListener {
    private final GreenDaoActivity activity;

    GreenDaoLoadMoreListener(GreenDaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.pageIndex = activity.pageIndex + activity.pageSize;
        activity.presenter.loadMoreVisits(activity.pageSize, activity.pageIndex);
    }
}
