/*
 * Checks a fetched doctor before opening their detail page from EcgChattingActivity. A null
 * doctor, or any auth_state other than exactly "AUTHED", shows a not-certified toast. Otherwise
 * DoctorDetailNewActivity is launched with the huid of the consult's doctor rather than that of
 * the fetched bean. The progress and error-message flags go straight to LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.edtpatient.section.doctor.activity.DoctorDetailNewActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;

class DoctorAuthSubscriber extends LoadingSubscriber<DoctorBean> {

    final EcgChattingActivity outer;

    DoctorAuthSubscriber(EcgChattingActivity ecgChattingActivity, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg) {
        super(baseActivity, showProgress, showErrorMsg);
        outer = ecgChattingActivity;
    }

    @Override
    public void onNext(DoctorBean doctorBean) {
        if (doctorBean == null || !TextUtils.equals(doctorBean.getAuth_state(), "AUTHED")) {
            outer.showToastMessage("该医生暂未通过认证！");
        } else {
            DoctorDetailNewActivity.launch(outer.currentActivity, outer.consultChatModel.getDoctor().getHuid());
        }
    }
}
