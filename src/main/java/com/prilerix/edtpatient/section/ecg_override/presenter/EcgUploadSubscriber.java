/*
 * Reports the outcome of EcgManager.upload to its callback: the server's returned record on
 * success, the error message on failure.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class EcgUploadSubscriber extends LoadingSubscriber<Response<RealmPatientEcgObject>> {

    final SimpleDataCallback callback;
    final EcgManager manager;

    EcgUploadSubscriber(EcgManager manager, BaseActivity activity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback callback) {
        super(activity, showProgress, showErrorMsg);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel error) {
        super.onError(error);
        callback.onFailed(error.getMessage());
    }

    @Override
    public void onNext(Response<RealmPatientEcgObject> response) {
        // The record forwarded here is the same body SaveRefreshAction already saved locally.
        callback.onSuccess(response.body());
    }
}
