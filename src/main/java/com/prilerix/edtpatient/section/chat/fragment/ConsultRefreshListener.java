/*
 * Pull-to-refresh handler for a ConsultFragment. On each refresh gesture it calls onLoadStarted
 * first and then loadRecords.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ConsultRefreshListener implements OnRefreshListener {

    final ConsultFragment fragment;

    ConsultRefreshListener(ConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.onLoadStarted();
        fragment.loadRecords();
    }
}
