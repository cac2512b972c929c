/*
 * Subscriber configured by a RequestSubscriberBuilder. On start it shows the activity's loading
 * indicator when asked. On each result it shows the optional toast, hides the loading indicator,
 * and finishes the activity when that flag is set.
 */
package com.prilerix.edtpatient.core.base;

import android.text.TextUtils;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;

class RequestSubscriber<T> extends LoadingSubscriber<T> {

    final RequestSubscriberBuilder builder;

    RequestSubscriber(RequestSubscriberBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (builder.showLoading) {
            builder.activity.showLoading();
        }
    }

    @Override
    public void onError(PostOkModel e) {
        // On failure only the loading indicator is hidden; no toast is shown and the activity does
        // not finish.
        super.onError(e);
        if (builder.showLoading) {
            builder.activity.hideLoading();
        }
    }

    @Override
    public void onNext(T t) {
        if (!TextUtils.isEmpty(builder.toastMessage)) {
            builder.activity.showToastMessage(builder.toastMessage);
        }
        if (builder.showLoading) {
            builder.activity.hideLoading();
        }
        if (builder.finishOnSuccess) {
            builder.activity.finish();
        }
    }

    /**
     * Left empty because all success work happens in onNext; a stream that completes without items
     * never hides the loading indicator.
     */
    @Override
    public void onCompleted() {
    }
}
