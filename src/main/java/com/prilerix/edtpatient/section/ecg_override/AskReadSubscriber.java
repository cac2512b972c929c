/*
 * Subscriber for a read-request response that keeps a reference to the ask-read activity. Its
 * completion and result callbacks are empty, so any visible effect comes from the
 * LoadingSubscriber base.
 */
package com.prilerix.edtpatient.section.ecg_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.AskReadResp;

import retrofit2.Response;

class AskReadSubscriber extends LoadingSubscriber<Response<AskReadResp>> {
    final AskReadActivity activity;

    AskReadSubscriber(AskReadActivity askReadActivity) {
        super();
        this.activity = askReadActivity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<AskReadResp> askReadRespResponse) {
    }
}
