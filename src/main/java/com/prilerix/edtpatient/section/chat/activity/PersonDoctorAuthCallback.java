/*
 * Reacts to a doctor fetch in the person chat. For an authenticated doctor it opens
 * DoctorDetailNewActivity from currentActivity, using the huid of the doctor in the activity's
 * consultChatModel rather than anything read from the bean.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.edtpatient.section.doctor.activity.DoctorDetailNewActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;

/**
 * Fetched doctor result. showProgress and showErrorMsg configure the loading subscriber.
 */
class PersonDoctorAuthCallback extends LoadingSubscriber<DoctorBean>
{
    final PersonChattingActivity activity;
    PersonDoctorAuthCallback(PersonChattingActivity activity, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg)
    {
        super(baseActivity, showProgress, showErrorMsg);
        this.activity = activity;
    }


    @Override
    public void onNext(DoctorBean bean)
    {
        // only authenticated doctors get a detail page
        if (bean != null && TextUtils.equals(bean.getAuth_state(), "AUTHED")) {
            // A null bean, or any other auth_state, leaves the screen as it is. TextUtils.equals
            // also treats a null state as unequal.
            DoctorDetailNewActivity.launch(activity.currentActivity, activity.consultChatModel.getDoctor().getHuid());
        }
    }
}
