package com.prilerix.edtpatient.section.indent;

import com.scwang.smartrefresh.layout.a.k_2;

class IndentLoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2{

    final MyIndentActivity activity;

    IndentLoadMoreListener(MyIndentActivity ac){
        activity=ac;
    }

    @Override
    public void b(k_2 refreshLayout) {
        // Advances by the same 10 passed as the page size, for example from 10 to 20, before the
        // request is made.
        activity.pageIndex+=10;
        activity.presenter.loadMoreOrders(10,activity.pageIndex);

    }

}
