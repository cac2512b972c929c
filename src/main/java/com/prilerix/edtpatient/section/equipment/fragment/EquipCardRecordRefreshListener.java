/*
 * Connects the record list's pull gestures to EquipCardRecordFragment. A pull-down reloads from
 * offset 0, and a pull-up advances the fragment's shared offset by one page of 20 and asks its
 * presenter for that page.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

 class EquipCardRecordRefreshListener implements OnRefreshLoadMoreListener {
    final EquipCardRecordFragment fragment;

    EquipCardRecordRefreshListener(EquipCardRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.reloadRecords();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        fragment.offset += 20;
        fragment.presenter.loadOrders(fragment.cardId, fragment.huid, 20, fragment.offset);

    }
}
