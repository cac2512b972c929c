/*
 * Receives the channel HTTP response and forwards either its body or the message of a failure to
 * an optional callback.
 */
package com.prilerix.edtpatient.section.fragment.home;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class ChannelSubscriber extends LoadingSubscriber<Response<ChannelBean>> {

    final SimpleDataCallback callback;
    final ChannelPresenter presenter;

    ChannelSubscriber(ChannelPresenter presenter, BaseActivity activity, boolean isLoading, boolean isError, SimpleDataCallback callback) {
        super(activity, isLoading, isError);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // The callback may be null, so both paths check it; with no callback, only the base class
        // handles the error.
        if (callback != null) {
            callback.onFailed(model.getMessage());
        }
    }

    @Override
    public void onNext(Response<ChannelBean> tResponse) {
        if (callback != null) {
            // body() is passed as is, so a null body reaches onSuccess as null.
            callback.onSuccess(tResponse.body());
        }
    }
}
