/*
 * Takes the response of an ECG record request and hands its body to the owning AskActivity, which
 * adds it as a tag on the ask screen.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import retrofit2.Response;

class AskEcgSubscriber extends LoadingSubscriber<Response<RealmPatientEcgObject>> {
    final AskActivity activity;

    AskEcgSubscriber(AskActivity askActivity) {
        this.activity = askActivity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<RealmPatientEcgObject> response) {
        // Passes response.body() straight to addEcgTag; the status code is not looked at here.
        activity.addEcgTag(response.body());
    }
}
