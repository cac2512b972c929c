package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.c_2;

class ShopIndexRefreshListener implements c_2 {

    final ShopIndexFragment fragment;

    ShopIndexRefreshListener(ShopIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(k_2 refreshLayout) {
        // A refresh reloads the full card list.
        fragment.presenter.loadCards();
    }
}
