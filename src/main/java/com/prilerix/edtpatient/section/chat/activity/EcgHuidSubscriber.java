/*
 * Subscriber for an ECG record request that sends the record's id as a chat text message through
 * the chatting screen.
 */
package com.prilerix.edtpatient.section.chat.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import retrofit2.Response;

class EcgHuidSubscriber extends LoadingSubscriber<Response<RealmPatientEcgObject>> {

    final ChattingActivity activity;

    EcgHuidSubscriber(ChattingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNext(Response<RealmPatientEcgObject> response) {

        activity.sendTextMessage(response.body().getHuid());
    }

    @Override
    public void onCompleted() {

    }
}
