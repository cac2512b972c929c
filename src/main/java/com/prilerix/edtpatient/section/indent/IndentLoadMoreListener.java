/*
 * Requests the next block of orders through the activity's presenter when the refresh layout asks
 * to load more.
 */
package com.prilerix.edtpatient.section.indent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class IndentLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final MyIndentActivity activity;

    IndentLoadMoreListener(MyIndentActivity ac){
        activity=ac;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex steps by 10, the page size passed next, so a value of 0 becomes 10 before the
        // request.
        activity.pageIndex+=10;
        activity.presenter.loadMoreOrders(10,activity.pageIndex);

    }

}
