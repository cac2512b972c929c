package com.prilerix.edtpatient.section.scheme;

import com.scwang.smartrefresh.layout.a.k_2;

/**
 * Forwards every refresh callback from the refresh layout to the activity, which loads its plans
 * again.
 */
class SchemeIndexRefreshListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final SchemeIndexActivity activity;

    SchemeIndexRefreshListener(SchemeIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k_2 refreshLayout) {
        activity.loadPlans();
    }
}
