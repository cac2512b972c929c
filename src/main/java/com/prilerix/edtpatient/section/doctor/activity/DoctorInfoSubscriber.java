/*
 * Stores the loaded DoctorBean in the activity's doctor field and then calls showDoctorInfo, so
 * that method reads the new value. Progress and error display follow the flags given to
 * LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;

class DoctorInfoSubscriber extends LoadingSubscriber<DoctorBean> {
    final DoctorDetailNewActivity doctorDetailActivity;

    DoctorInfoSubscriber(DoctorDetailNewActivity doctorDetailActivity, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.doctorDetailActivity = doctorDetailActivity;
    }

    @Override
    public void onNext(DoctorBean doctorBean) {
        this.doctorDetailActivity.doctor = doctorBean;
        this.doctorDetailActivity.showDoctorInfo();
    }
}
