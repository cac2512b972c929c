package com.prilerix.edtpatient.section.indent;

import com.scwang.smartrefresh.layout.a.k_2;

/**
 * 订单列表刷新
 */
class OrderRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final MyIndentActivity activity;

    OrderRefreshListener(MyIndentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 refreshLayout) {
        // A refresh always restarts from page 0, using the same page size of 10 as initData.
        activity.pageIndex = 0;
        activity.presenter.refreshOrders(10, activity.pageIndex);
    }
}
