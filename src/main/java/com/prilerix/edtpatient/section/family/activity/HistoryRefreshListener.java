package com.prilerix.edtpatient.section.family.activity;

import com.scwang.smartrefresh.layout.e.c_2;

class HistoryRefreshListener implements c_2 {
    final FamilyHistoryActivity activity;

    HistoryRefreshListener(FamilyHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Every refresh reloads the data through loadData. The layout argument is not used.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.k_2 refreshLayout) {
        activity.loadData();
    }
}
