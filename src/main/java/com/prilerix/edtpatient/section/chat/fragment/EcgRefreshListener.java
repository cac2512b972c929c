package com.prilerix.edtpatient.section.chat.fragment;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.d_2;

class EcgRefreshListener implements d_2 {

    final ConsultEcgFragment fragment;

    EcgRefreshListener(ConsultEcgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(k_2 refreshlayout) {
        // a reloads through loadData(false), and b continues with loadMore.
        fragment.loadData(false);
    }

    @Override
    public void b(k_2 refreshlayout) {

        fragment.loadMore();
    }
}
