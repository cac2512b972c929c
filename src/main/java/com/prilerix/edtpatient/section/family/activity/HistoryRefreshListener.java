/*
 * Pull-to-refresh handler for FamilyHistoryActivity. Each refresh gesture calls the activity's
 * loadData, and the RefreshLayout argument is not used.
 */
package com.prilerix.edtpatient.section.family.activity;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class HistoryRefreshListener implements OnRefreshListener {
    final FamilyHistoryActivity activity;

    HistoryRefreshListener(FamilyHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadData();
    }
}
