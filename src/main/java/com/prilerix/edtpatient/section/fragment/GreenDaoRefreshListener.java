package com.prilerix.edtpatient.section.fragment;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.c_2;

class GreenDaoRefreshListener implements c_2 {
    private final GreenDaoActivity activity;

    GreenDaoRefreshListener(GreenDaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 refreshLayout) {
        activity.loadOrders();
    }
}
