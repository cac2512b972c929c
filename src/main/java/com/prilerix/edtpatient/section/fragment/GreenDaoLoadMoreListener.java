package com.prilerix.edtpatient.section.fragment;

import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.k_2;

class GreenDaoLoadMoreListener implements e_2 {
    private final GreenDaoActivity activity;

    GreenDaoLoadMoreListener(GreenDaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 refreshLayout) {
        activity.pageIndex = activity.pageIndex + activity.pageSize;
        activity.presenter.loadPage(activity.pageSize, activity.pageIndex);
    }
}
