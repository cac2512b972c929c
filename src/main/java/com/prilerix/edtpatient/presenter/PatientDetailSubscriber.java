/*
 * Handles the account-detail response for PatientDetailPresenter. On success it stores the patient
 * through PatientSession and then passes the body to the callback. On error it lets
 * LoadingSubscriber react first and then reports the message. Both paths tolerate a null callback.
 */
package com.prilerix.edtpatient.presenter;

import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.DataCallback;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class PatientDetailSubscriber extends LoadingSubscriber<Response<EhPatientDetail>> {
    final PatientDetailPresenter presenter;
    final SimpleDataCallback callback;

    PatientDetailSubscriber(PatientDetailPresenter presenter, BaseActivity activity, boolean flag, boolean active, SimpleDataCallback<EhPatientDetail> callback) {
        super(activity, flag, active);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel model) {
        // The base class handles the error before the callback hears of it, and the callback
        // receives only the error message.
        super.onError(model);
        if (callback != null)
            callback.onFailed(model.getMessage());
    }

    @Override
    public void onNext(Response<EhPatientDetail> response) {
        // The patient is saved before the callback runs, so code reacting to onSuccess can read
        // the stored patient. The save happens even when no callback was given.
        PatientSession.savePatient(response.body());
        DataCallback callback1 = callback;
        if (callback1 != null) {
            callback1.onSuccess(response.body());
        }
    }
}
