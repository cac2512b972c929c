/*
 * Final subscriber of an upload: it hands the response body to the caller's onSuccess and the
 * error message to onFailed. Errors first go through LoadingSubscriber's own handling, which is
 * set up with the activity and the repository's flag and active values.
 */
package com.dalrelio.patient.ecgrecord;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class EcgSaveSubscriber extends LoadingSubscriber<Response<RealmPatientEcgObject>> {
    final EcgRepository repository;
    final SimpleDataCallback callback;


    EcgSaveSubscriber(EcgRepository repository, BaseActivity activity, boolean flag, boolean active, SimpleDataCallback callback) {
        super(activity, flag, active);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel errorModel) {
        super.onError(errorModel);
        callback.onFailed(errorModel.getMessage());
    }

    @Override
    public void onNext(Response<RealmPatientEcgObject> response) {
        callback.onSuccess(response.body());
    }
}
