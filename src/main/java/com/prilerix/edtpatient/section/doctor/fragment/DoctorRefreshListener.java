package com.prilerix.edtpatient.section.doctor.fragment;

import com.scwang.smartrefresh.layout.e.d_2;

class DoctorRefreshListener implements d_2 {
    final PersonDoctorFragment fragment;

    DoctorRefreshListener(PersonDoctorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Restarts the list at offset 0.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.k_2 refreshLayout) {
        fragment.refreshDoctors();
    }

    /**
     * Loads the next page of 10.
     */
    @Override
    public void b(com.scwang.smartrefresh.layout.a.k_2 refreshLayout) {
        fragment.loadMoreDoctors();
    }
}
