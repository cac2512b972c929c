/*
 * Receives the account response at the end of the registration chain in TelecomService, stores its
 * body as the current patient and passes it to the optional callback; on error it runs the base
 * subscriber's handling first and then reports the error model's message.
 */
package com.prilerix.edtpatient.section.dianxin.telecom;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

class PatientDetailSubscriber extends LoadingSubscriber<Response<EhPatientDetail>> {
    final SimpleDataCallback callback;
    final TelecomService service;

    PatientDetailSubscriber(TelecomService service, SimpleDataCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel posOkModel) {
        super.onError(posOkModel);
        if (callback != null) {
            callback.onFailed(posOkModel.getMessage());
        }
    }

    @Override
    public void onNext(Response<EhPatientDetail> patientResponse) {
        EhPatientDetail bean = patientResponse.body();
        // The session is updated before the callback fires, so a UI that reads the session inside
        // onSuccess already sees the new patient.
        PatientSession.savePatient(bean);
        if (callback != null) {
            callback.onSuccess(bean);
        }
    }
}
