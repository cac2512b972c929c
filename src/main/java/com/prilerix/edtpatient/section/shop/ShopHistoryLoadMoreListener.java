package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.a_2;

class ShopHistoryLoadMoreListener implements a_2 {

    final ShopHistoryActivity activity;

    ShopHistoryLoadMoreListener(ShopHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(k_2 refreshLayout) {
        // Each load-more request asks for the page after the last one loaded.
        activity.loadNextPage();
    }
}
