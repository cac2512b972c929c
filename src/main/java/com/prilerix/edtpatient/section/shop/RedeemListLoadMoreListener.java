package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.k_2;

class RedeemListLoadMoreListener implements e_2 {

    final RedeemListActivity activity;

    RedeemListLoadMoreListener(RedeemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 refreshLayout) {
        // The offset advances before the request, e.g. the second page asks for offset 10 and the
        // third for 20.
        activity.offset += 10;
        activity.presenter.loadMore(10, activity.offset);
    }
}
