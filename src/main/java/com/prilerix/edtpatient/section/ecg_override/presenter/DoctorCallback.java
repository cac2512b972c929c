/*
 * Passes a loaded doctor to the view of the EcgPresenter that created it. The view field is read
 * when the result arrives, so attachView must already have run.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class DoctorCallback extends SimpleDataCallback<DoctorBean> {
    final EcgPresenter presenter;

    DoctorCallback(EcgPresenter ecgPresenter) {
        this.presenter = ecgPresenter;
    }

    @Override
    public void onSuccess(DoctorBean doctorBean) {
        this.presenter.view.showDoctor(doctorBean);
    }
}
