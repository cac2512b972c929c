/*
 * Receives the city-enable HTTP response and forwards its body to the callback, or the failure
 * message after the base class has handled the error.
 */
package com.prilerix.edtpatient.section.fragment.home;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class CityEnableSubscriber extends LoadingSubscriber<Response<ChannelCityEnableBean>> {

    final SimpleDataCallback callback;
    final ChannelPresenter presenter;

    CityEnableSubscriber(ChannelPresenter presenter, BaseActivity activity, boolean isLoading, boolean isError, SimpleDataCallback callback) {
        super(activity, isLoading, isError);
        this.presenter = presenter;
        this.callback = callback;

    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // Unlike ChannelSubscriber, this uses the callback without a null check, so callers must
        // always supply one.
        callback.onFailed(model.getMessage());
    }

    @Override
    public void onNext(Response<ChannelCityEnableBean> tResponse) {
        callback.onSuccess(tResponse.body());
    }
}
