/*
 * Hooks pull-to-refresh on the scheme index screen to the activity's loadPlans, so each pull
 * repeats the normal plan fetch.
 */
package com.prilerix.edtpatient.section.scheme;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class SchemeIndexRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final SchemeIndexActivity activity;

    SchemeIndexRefreshListener(SchemeIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadPlans();
    }
}
