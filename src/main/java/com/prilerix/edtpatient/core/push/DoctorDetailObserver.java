/*
 * Subscriber for a doctor request started from a push: when a result arrives, it opens the doctor
 * detail screen with the item carried in the push extras, using the given activity as the launch
 * context. onCompleted has an empty body and skips super, so nothing else runs on completion.
 */
package com.prilerix.edtpatient.core.push;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.doctor.activity.DoctorDetailNewActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;

final class DoctorDetailObserver extends LoadingSubscriber<DoctorBean> {
    final EhcapBaseActivity activity;
    final PushExtrasModel pushModel;

    DoctorDetailObserver(EhcapBaseActivity activity, PushExtrasModel pushModel) {
        this.activity = activity;
        this.pushModel = pushModel;
    }

    @Override
    public void onNext(DoctorBean doctorBean) {
        DoctorDetailNewActivity.launch(activity, pushModel.getItem());
    }

    @Override
    public void onCompleted() {

    }
}
