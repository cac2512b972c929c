/*
 * Used by DoctorListPresenter.loadMoreDoctors for later pages. Each handler runs the
 * SimpleDataCallback base behaviour before touching presenter.view, which must already be
 * attached.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

/**
 * Load-more counterpart of DoctorsListCallback. Results go to showMoreDoctors, failures to
 * showHint, and an empty page calls showNoMoreDoctors.
 */
class DoctorsLoadMoreCallback extends SimpleDataCallback<List<DoctorBean>> {
    /**
     * Held so the view is looked up when the response arrives, not captured when the request is
     * made.
     */
    final DoctorListPresenter presenter;

    DoctorsLoadMoreCallback(DoctorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<DoctorBean> doctorBeanList) {
        presenter.view.showMoreDoctors(doctorBeanList);
    }

    @Override
    public void onFailed(String s) {
        super.onFailed(s);
        presenter.view.showHint(s);
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showNoMoreDoctors();
    }
}
