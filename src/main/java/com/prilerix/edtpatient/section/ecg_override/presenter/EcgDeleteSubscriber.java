/*
 * Handles the response to EcgRecordPresenter.removeEcg's submitRecord request. It remembers the
 * record it was built for, so a successful reply reports that exact record to the view. Errors
 * show their message only when it is non-empty.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import retrofit2.Response;

class EcgDeleteSubscriber extends LoadingSubscriber<Response<SimpleResponseMessageModel>> {
    final RealmPatientEcgObject ecg;
    final EcgRecordPresenter presenter;

    EcgDeleteSubscriber(EcgRecordPresenter ecgRecordPresenter, RealmPatientEcgObject realmPatientEcgObject) {
        this.presenter = ecgRecordPresenter;
        this.ecg = realmPatientEcgObject;
    }

    public void onError(PostOkModel postOkModel) {
        super.onError(postOkModel);
        // TextUtils.isEmpty is true for null as well as "", so in both cases nothing reaches the
        // view beyond super's handling.
        if (!TextUtils.isEmpty(postOkModel.getMessage()))
            (this.presenter.view).showError(postOkModel.getMessage());
    }

    public void onNext(Response<SimpleResponseMessageModel> response) {
        // Any unsuccessful HTTP status ends here without a view call.
        if (response.isSuccessful())
            this.presenter.view.showEcgSaved(this.ecg);
    }
}
