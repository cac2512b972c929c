/*
 * Reloads the shop cards through the fragment's presenter when the list is pulled down. The layout
 * argument is not used.
 */
package com.prilerix.edtpatient.section.shop;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShopIndexRefreshListener implements OnRefreshListener {

    final ShopIndexFragment fragment;

    ShopIndexRefreshListener(ShopIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.presenter.loadCards();
    }
}
