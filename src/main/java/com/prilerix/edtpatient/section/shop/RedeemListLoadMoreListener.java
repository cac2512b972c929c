/*
 * Fetches the next page of paid orders into the redeem list, keeping paging state in the
 * activity's shared offset field.
 */
package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RedeemListLoadMoreListener implements OnLoadMoreListener {

    final RedeemListActivity activity;

    RedeemListLoadMoreListener(RedeemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The offset advances by the page size before the request, e.g. from 0 after a refresh the
        // first load-more asks for 10 items from offset 10, the next from 20.
        activity.offset += 10;
        activity.presenter.loadMorePaid(10, activity.offset);
    }
}
