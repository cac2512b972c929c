/*
 * Connects the refresh layout's gestures to PersonDoctorFragment. Pull-down calls refreshDoctors,
 * which restarts at offset 0; pull-up calls loadMoreDoctors, which advances the offset by 10.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class DoctorRefreshListener implements OnRefreshLoadMoreListener {
    final PersonDoctorFragment fragment;

    DoctorRefreshListener(PersonDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.refreshDoctors();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadMoreDoctors();
    }
}
