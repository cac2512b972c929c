/*
 * Reports a string result, such as a file path, or an error message to an optional callback.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class StringResultSubscriber extends LoadingSubscriber<String> {
    final SimpleDataCallback callback;
    final EcgWordPresenter parent;

    StringResultSubscriber(EcgWordPresenter parent, BaseActivity activity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback callback) {
        super(activity,showProgress,showErrorMsg);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel error) {
        super.onError(error);
        if (callback != null) {
            callback.onFailed(error.getMessage());
        }
    }

    @Override
    public void onNext(String filePath) {
        if (callback != null) {
            callback.onSuccess(filePath);
        }
    }
}
