/*
 * Passes a poster file to the callback and reports failure when the stream errors.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.io.File;

class PosterFileSubscriber extends LoadingSubscriber<File> {
    final SimpleDataCallback callback;
    final EcgWordPresenter parent;

    PosterFileSubscriber(EcgWordPresenter parent, BaseActivity activity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback callback) {
        super(activity, showProgress, showErrorMsg);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onNext(File path) {
        callback.onSuccess(path);
    }

    @Override
    public void onError(Throwable e) {
        // This overload takes any Throwable; after LoadingSubscriber handles it, onFailed is
        // called with no message text, so callers cannot read the cause from it.
        super.onError(e);
        callback.onFailed("");
    }
}
