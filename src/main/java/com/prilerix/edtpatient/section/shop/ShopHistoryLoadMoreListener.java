/*
 * Passes the refresh layout's load-more gesture to the history activity's loadNextPage, which
 * keeps all paging state. The layout argument is not used.
 */
package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShopHistoryLoadMoreListener implements OnLoadMoreListener {

    final ShopHistoryActivity activity;

    ShopHistoryLoadMoreListener(ShopHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.loadNextPage();
    }
}
