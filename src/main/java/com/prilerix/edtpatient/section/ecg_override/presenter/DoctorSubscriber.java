/*
 * Passes the doctor response body to the caller's callback, leaving progress and error display to
 * LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class DoctorSubscriber extends LoadingSubscriber<Response<DoctorBean>> {



    final SimpleDataCallback callback;
    final EcgWordPresenter parent;

    DoctorSubscriber(EcgWordPresenter parent, BaseActivity activity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback callback) {
        super(activity, showProgress, showErrorMsg);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<DoctorBean> doctorBeanResponse) {
        // The body is forwarded without checks, so a null body reaches onSuccess as null.
        callback.onSuccess(doctorBeanResponse.body());
    }
}
