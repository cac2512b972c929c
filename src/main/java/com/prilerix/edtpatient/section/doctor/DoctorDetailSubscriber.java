/*
 * Receives the doctor loaded for DoctorDetailActivity, stores it, and runs every step that fills
 * the detail screen.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.db.DbHelper;

class DoctorDetailSubscriber extends LoadingSubscriber<DoctorBean> {
    final DoctorDetailActivity activity;

    DoctorDetailSubscriber(DoctorDetailActivity doctorDetailActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = doctorDetailActivity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(DoctorBean newDoctor) {
        // Assigned before any load call, so code that reads activity.doctor, such as
        // ChatCouponFunc and VipCouponFunc, sees the new doctor.
        activity.doctor = newDoctor;

        // Saves the doctor locally, matching an existing row on the "huid" field so a repeat load
        // updates it instead of adding a duplicate.
        DbHelper.saveOrUpdateByField(newDoctor, "huid", newDoctor.getHuid());

        activity.bindDoctorInfo(newDoctor);
        activity.loadDoctorAvatar(newDoctor);
        activity.loadChatService();
        activity.loadVipService();

        activity.loadComments();
        activity.initListener();
        activity.mLvDoctorDetailEvaluate.setSelection(0);        // 滚动到第一个Item
    }
}
