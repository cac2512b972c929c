/*
 * Stores a received DoctorBean in EcgAskActivity.doctor and copies its huid into doctorHuid.
 * Completion does nothing.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.DoctorBean;

class EcgAskDoctorSubscriber extends LoadingSubscriber<DoctorBean> {
    final EcgAskActivity activity;

    EcgAskDoctorSubscriber(EcgAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(DoctorBean doctor) {
        activity.doctor = doctor;
        // getHuid is called on the bean just stored, so a null bean throws here.
        activity.doctorHuid = activity.doctor.getHuid();
    }

    @Override
    public void onCompleted() {

    }

}
