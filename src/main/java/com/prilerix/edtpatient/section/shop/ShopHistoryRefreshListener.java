package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.c_2;

class ShopHistoryRefreshListener implements c_2 {

    final ShopHistoryActivity activity;

    ShopHistoryRefreshListener(ShopHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 refreshLayout) {
        // Refreshing always goes back to the first page.
        activity.loadFirstPage();
    }
}
