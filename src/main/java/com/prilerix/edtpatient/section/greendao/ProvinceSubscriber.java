/*
 * Receives a Retrofit response carrying a list of ProvinceModel and stores its body on
 * OrderActivity; completion does nothing extra beyond LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.greendao;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.green.ProvinceModel;

import java.util.List;

import retrofit2.Response;

class ProvinceSubscriber extends LoadingSubscriber<Response<List<ProvinceModel>>> {
    final OrderActivity activity;

    ProvinceSubscriber(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<List<ProvinceModel>> listResponse) {
        // Overwrites activity.provinces with each response body; Retrofit's body() is null for
        // unsuccessful responses, so provinces can become null.
        activity.provinces = listResponse.body();
    }
}
