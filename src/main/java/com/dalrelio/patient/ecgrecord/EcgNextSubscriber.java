/*
 * Final subscriber of the ECG list stream; it turns the emitted page into SimpleDataCallback
 * calls, one for a non-empty list, one for no data and one for errors.
 */
package com.dalrelio.patient.ecgrecord;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class EcgNextSubscriber extends LoadingSubscriber<List<RealmPatientEcgObject>> {
    final EcgRepository repository;
    final SimpleDataCallback callback;

    EcgNextSubscriber(EcgRepository repository, SimpleDataCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onNext(List<RealmPatientEcgObject> response) {
        // A null or empty page counts as no data, so the callback's onSuccess always gets at least
        // one record.
        if (response == null || response.isEmpty()) {
            callback.onSuccessNoData();
            return;
        }
        callback.onSuccess(response);
    }

    @Override
    public void onError(PostOkModel errorModel) {
        super.onError(errorModel);
        callback.onFailed(errorModel.getMessage());
    }
}
