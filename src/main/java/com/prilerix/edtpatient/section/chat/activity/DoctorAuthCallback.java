/*
 * Subscriber for a doctor lookup that opens the doctor's detail page when the returned auth_state
 * equals "AUTHED" and shows a toast on the chat activity otherwise. The flags given to
 * LoadingSubscriber control the progress and error display.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.edtpatient.section.doctor.activity.DoctorDetailNewActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;

/**
 * 跳转到医生主页
 */
class DoctorAuthCallback extends LoadingSubscriber<DoctorBean> {
    final VipChattingActivity activity;

    DoctorAuthCallback(VipChattingActivity vipChattingActivity, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg) {
        super(baseActivity, showProgress, showErrorMsg);
        this.activity = vipChattingActivity;
    }

    @Override
    public void onNext(DoctorBean doctorBean) {
        // A null result takes the same toast path as a doctor who is not authenticated.
        if (doctorBean != null && TextUtils.equals(doctorBean.getAuth_state(), "AUTHED")) {
            // The huid comes from the activity's consultChatModel, not from the returned bean.
            DoctorDetailNewActivity.launch(this.activity.currentActivity, this.activity.consultChatModel.getDoctor().getHuid());
            return;
        }
        this.activity.showToastMessage("\u8be5\u533b\u751f\u6682\u672a\u901a\u8fc7\u8ba4\u8bc1\uff01");
    }
}
