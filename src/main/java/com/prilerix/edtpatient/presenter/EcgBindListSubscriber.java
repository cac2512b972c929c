/*
 * Receives the ECG bind list for BindPresenter and sends either the list or a no-data signal to
 * the callback.
 */
package com.prilerix.edtpatient.presenter;

import com.prilerix.framework_common.bean.patient.bind.EcgBindBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;

import java.util.List;

import retrofit2.Response;

class EcgBindListSubscriber extends LoadingSubscriber<Response<List<EcgBindBean>>> {
    final BindPresenter presenter;
    final SimpleDataCallback callback;

    /**
     * No activity or flags are passed to super, so LoadingSubscriber's no-argument constructor is
     * the one used here.
     */
    EcgBindListSubscriber(BindPresenter presenter, SimpleDataCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<List<EcgBindBean>> response) {
        // A null body and an empty list both route to onSuccessNoData, so onSuccess always
        // receives at least one item.
        if (response.body() == null || response.body().isEmpty()) {
            callback.onSuccessNoData();
        } else {
            callback.onSuccess(response.body());
        }
    }
}
