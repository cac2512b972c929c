/*
 * Receives the Response<PostWXOkModel> result for the about-me screen. onNext checks only whether
 * the HTTP status was successful and does nothing with the response body.
 */
package com.prilerix.edtpatient.section.fragment;

import android.util.Log;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.doctor.PostWXOkModel;

import retrofit2.Response;

class AboutMeWxSubscriber extends LoadingSubscriber<Response<PostWXOkModel>> {
    private final AboutMeFragment fragment;

    AboutMeWxSubscriber(AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Response<PostWXOkModel> postWXOkModelResponse) {
        if (postWXOkModelResponse.isSuccessful()) {
            Log.e("TAG", "");
        }
    }
}
