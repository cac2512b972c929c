package com.prilerix.edtpatient.section.chat.fragment;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.c_2;

class ConsultRefreshListener implements c_2 {

    final ConsultFragment fragment;

    ConsultRefreshListener(ConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(k_2 refreshlayout) {
        // Always calls onLoadStarted before loadRecords.
        fragment.onLoadStarted();
        fragment.loadRecords();
    }
}
