package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

/**
 * Sends a doctor page to the main list. Failures show as a message, and an empty page calls
 * showNoDoctors.
 */
class DoctorsListCallback extends SimpleDataCallback<List<DoctorBean>> {
    final DoctorListPresenter presenter;

    DoctorsListCallback(DoctorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<DoctorBean> docBeanList) {
        presenter.view.showDoctors(docBeanList);
    }

    @Override
    public void onFailed(String s) {
        super.onFailed(s);
        presenter.view.showMessage(s);
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showNoDoctors();
    }
}
