/*
 * Adapts the pull-to-refresh callback of SmartRefreshLayout to MessageFragment, so each pull
 * reloads that fragment's data.
 */
package com.prilerix.edtpatient.section.fragment;

import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MessageRefreshListener implements OnRefreshListener {

    final MessageFragment fragment;

    MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull builds a new OnPushRefreshEvent for loadData; the refreshLayout argument
        // itself is not used here.
        fragment.loadData(new OnPushRefreshEvent());
    }
}
