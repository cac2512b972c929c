package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.c_2;

class RedeemListRefreshListener implements c_2 {

    final RedeemListActivity activity;

    RedeemListRefreshListener(RedeemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 refreshLayout) {
        // Pull-to-refresh restarts paging from the first page of 10.
        activity.offset = 0;
        activity.presenter.refresh(10, activity.offset);
    }
}
