/*
 * Receives the bind response for BindPresenter and passes its body to the caller's callback.
 * Loading and error handling come from LoadingSubscriber, which is built with the activity and the
 * presenter's flag and active values.
 */
package com.prilerix.edtpatient.presenter;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class BindPhoneSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final BindPresenter presenter;
    final SimpleDataCallback callback;

    BindPhoneSubscriber(BindPresenter presenter, BaseActivity activity, boolean flag, boolean active, SimpleDataCallback<PostOkModel> callback) {
        super(activity, flag, active);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<PostOkModel> response) {
        // Only the parsed body reaches the callback; the HTTP status and headers are dropped.
        callback.onSuccess(response.body());
    }
}
