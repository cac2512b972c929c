/*
 * Shows the activity's loading state on subscribe. For each DoctorBean it hides that state, stores
 * the bean in DoctorInfoActivity.doctor and renders the doctor's info and icon.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;

class DoctorInfoSubscriber extends LoadingSubscriber<DoctorBean> {
    final DoctorInfoActivity activity;

    DoctorInfoSubscriber(DoctorInfoActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    /**
     * Completion does nothing, because loading is already hidden in onNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onNext(DoctorBean doctor) {
        activity.hideLoading();
        activity.doctor = doctor;
        // An exception from either render call is printed and swallowed here, so it never reaches
        // the subscriber's error path.
        try {
            activity.showDoctorInfo(doctor);
            activity.showDoctorIcon(doctor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
