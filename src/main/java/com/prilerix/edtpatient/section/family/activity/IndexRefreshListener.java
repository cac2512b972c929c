/*
 * Pull-to-refresh handler for FamilyIndexActivity. Each refresh gesture calls the activity's
 * loadData, and the RefreshLayout argument is ignored.
 */
package com.prilerix.edtpatient.section.family.activity;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class IndexRefreshListener implements OnRefreshListener {
    final FamilyIndexActivity activity;

    IndexRefreshListener(FamilyIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadData();
    }
}
