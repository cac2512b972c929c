package com.prilerix.edtpatient.section.fragment;

import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.c_2;

class MessageRefreshListener implements c_2 {

    final MessageFragment fragment;

    MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(k_2 refreshLayout) {
        fragment.loadData(new OnPushRefreshEvent());
    }
}
