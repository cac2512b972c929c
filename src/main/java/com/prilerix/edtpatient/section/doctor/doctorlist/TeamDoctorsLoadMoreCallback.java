/*
 * Receives later pages of a team-scoped search started by loadMoreTeamDoctors. It appends them
 * through showMoreDoctors and reports failure as a hint rather than a message.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

/**
 * Team-scoped twin of DoctorsLoadMoreCallback with identical view calls; keep the two in step when
 * changing either one.
 */
class TeamDoctorsLoadMoreCallback extends SimpleDataCallback<List<DoctorBean>> {
    /**
     * Read at delivery time, so the update goes to whichever view is attached to
     * DoctorListPresenter at that moment.
     */
    final DoctorListPresenter presenter;

    TeamDoctorsLoadMoreCallback(DoctorListPresenter presenter) {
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
