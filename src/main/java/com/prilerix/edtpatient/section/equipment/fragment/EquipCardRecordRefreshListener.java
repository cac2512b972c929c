package com.prilerix.edtpatient.section.equipment.fragment;

import com.scwang.smartrefresh.layout.a.k_2;
import com.scwang.smartrefresh.layout.e.d_2;

 /**
  * Drives paging on the record fragment with a fixed page size of 20.
  */
 class EquipCardRecordRefreshListener implements d_2 {
    final EquipCardRecordFragment fragment;

    EquipCardRecordRefreshListener(EquipCardRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(k_2 refreshLayout) {
        fragment.reloadRecords();

    }

    @Override
    public void b(k_2 refreshLayout) {

        // offset moves before the request, so the second page asks from 20 and the third from 40.
        fragment.offset += 20;
        fragment.presenter.loadMoreRecords(fragment.cardId, fragment.huid, 20, fragment.offset);

    }
}
