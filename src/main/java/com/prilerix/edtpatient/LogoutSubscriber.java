/*
 * Receives the server logout response from logoutAndNavigate on the main thread. A response only
 * writes a log line, completion does nothing, and error handling is left to LoadingSubscriber.
 */
package com.prilerix.edtpatient;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import retrofit2.Response;

class LogoutSubscriber extends LoadingSubscriber<Response<String>> {
    final EhcPatientApplication application;

    LogoutSubscriber(EhcPatientApplication application) {
        this.application = application;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<String> responseBodyResponse) {
        Log.e("test", "account logout");
    }
}
