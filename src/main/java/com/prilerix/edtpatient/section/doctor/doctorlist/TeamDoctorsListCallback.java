/*
 * Handles the first page of a team-scoped doctor search from refreshTeamDoctors. Results replace
 * the list through showDoctors, failures show as a message, and an empty page calls showNoDoctors.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class TeamDoctorsListCallback extends SimpleDataCallback<List<DoctorBean>> {
    final DoctorListPresenter presenter;

    TeamDoctorsListCallback(DoctorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<DoctorBean> docBeanList) {
        presenter.view.showDoctors(docBeanList);
    }

    @Override
    public void onFailed(String s) {
        // Base failure handling runs before the message is shown.
        super.onFailed(s);
        presenter.view.showMessage(s);
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showNoDoctors();
    }
}
