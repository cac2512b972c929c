/*
 * Handles the response of a post request whose body is a PostWXOkModel. A successful HTTP status
 * only writes a log entry, and other statuses do nothing here.
 */
package com.dalrelio.patient.section.aboutme;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_common.bean.doctor.PostWXOkModel;

import retrofit2.Response;

class WxPostSubscriber extends LoadingSubscriber<Response<PostWXOkModel>> {

    final AboutMeFragment fragment;

    WxPostSubscriber(AboutMeFragment aboutMeFragment) {
        this.fragment = aboutMeFragment;
    }

    @Override
    public void onNext(Response<PostWXOkModel> response) {
        if (response.isSuccessful()) {
            Log.e("TAG", "");
        }
    }
}
