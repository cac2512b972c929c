/*
 * Forwards the body of a simple message response to the callback, leaving progress and errors to
 * LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import retrofit2.Response;

class SimpleResponseSubscriber extends LoadingSubscriber<Response<SimpleResponseMessageModel>> {
    final EcgWordPresenter parent;
    final SimpleDataCallback callback;

    /**
     * Both flags go unchanged to the LoadingSubscriber constructor.
     */
    SimpleResponseSubscriber(EcgWordPresenter parent, BaseActivity activity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback callback) {
        super(activity, showProgress, showErrorMsg);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<SimpleResponseMessageModel> response) {
        // The body is passed without checks, so a null body arrives as null.
        callback.onSuccess(response.body());
    }
}
