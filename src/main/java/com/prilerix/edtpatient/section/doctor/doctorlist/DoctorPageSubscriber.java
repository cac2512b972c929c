/*
 * Unwraps a paged doctor response into its result list for a SimpleDataCallback. Transport errors
 * and unsuccessful responses both go to onFailed.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.PageBean;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class DoctorPageSubscriber extends LoadingSubscriber<Response<PageBean<DoctorBean>>> {
    final DoctorModel doctorModel;
    final SimpleDataCallback callback;

    DoctorPageSubscriber(DoctorModel doctorModel, BaseActivity activity, boolean needLoadDialog, boolean useErrorManager,
                                SimpleDataCallback callback) {
        super(activity, needLoadDialog, useErrorManager);
        this.doctorModel = doctorModel;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel postOkModel) {
        // The base handling runs first, then the callback receives the error model's message.
        super.onError(postOkModel);
        callback.onFailed(postOkModel.getMessage());
    }

    @Override
    public void onNext(Response<PageBean<DoctorBean>> response) {
        // An HTTP 404, for example, makes isSuccessful false, so onFailed receives Retrofit's
        // status message and the body is never read. A 200 with no body fails the same way.
        if (!response.isSuccessful() || response.body() == null) {
            callback.onFailed(response.message());
            return;
        }
        callback.onSuccess(response.body().getResults());
    }
}
