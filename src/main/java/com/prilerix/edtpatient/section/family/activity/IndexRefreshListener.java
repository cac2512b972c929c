package com.prilerix.edtpatient.section.family.activity;

import com.scwang.smartrefresh.layout.e.c_2;

class IndexRefreshListener implements c_2 {
    final FamilyIndexActivity activity;

    IndexRefreshListener(FamilyIndexActivity activity) {
        this.activity = activity;
    }

    /**
     * Every refresh calls FamilyIndexActivity.loadData. The layout argument is not used.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.k_2 refreshLayout) {
        activity.loadData();
    }
}
