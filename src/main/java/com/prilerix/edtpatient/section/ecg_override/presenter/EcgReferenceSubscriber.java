/*
 * Handles the reference list requested by EcgRecordPresenter.confirmRemove. On success it passes
 * the list and the remembered record to the view. On error it shows a non-empty message through
 * showReferenceError.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.ecg.EcgReference;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import java.util.List;

import retrofit2.Response;

class EcgReferenceSubscriber extends LoadingSubscriber<Response<List<EcgReference>>> {
    final RealmPatientEcgObject ecg;
    final EcgRecordPresenter presenter;

    EcgReferenceSubscriber(EcgRecordPresenter ecgRecordPresenter, RealmPatientEcgObject realmPatientEcgObject) {
        this.presenter = ecgRecordPresenter;
        this.ecg = realmPatientEcgObject;
    }

    public void onError(PostOkModel postOkModel) {
        super.onError(postOkModel);
        // Null and empty messages both produce no view call.
        if (!TextUtils.isEmpty(postOkModel.getMessage())) {
            this.presenter.view.showReferenceError(postOkModel.getMessage());
        }
    }

    public void onNext(Response<List<EcgReference>> response) {
        // Unsuccessful statuses end here without a view call.
        if (response.isSuccessful()) {
            this.presenter.view.showReferences(response.body(), this.ecg);
        }
    }
}
