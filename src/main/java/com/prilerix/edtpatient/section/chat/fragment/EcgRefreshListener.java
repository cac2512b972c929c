/*
 * Connects a refresh layout's pull-down and pull-up gestures to ConsultEcgFragment, so both
 * reloading the first page and fetching further pages go through that fragment's own loading
 * methods.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class EcgRefreshListener implements OnRefreshLoadMoreListener {

    final ConsultEcgFragment fragment;

    EcgRefreshListener(ConsultEcgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh reloads through loadData(false), and load-more continues with loadMore.
        fragment.loadData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        fragment.loadMore();
    }
}
