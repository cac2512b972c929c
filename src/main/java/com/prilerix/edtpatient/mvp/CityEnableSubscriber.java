/*
 * Adapts a Retrofit response for the city-enable request to a SimpleDataCallback, while keeping
 * LoadingSubscriber's loading and busy handling.
 */
package com.prilerix.edtpatient.mvp;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class CityEnableSubscriber extends LoadingSubscriber<Response<ChannelCityEnableBean>> {
    final ChannelService service;
    final SimpleDataCallback callback;

    CityEnableSubscriber(ChannelService service, BaseActivity activity, boolean loadingVisible, boolean listenBusy,
                         SimpleDataCallback callback) {
        super(activity, loadingVisible, listenBusy);
        this.service = service;
        this.callback = callback;
    }

    /**
     * The base handling runs before the callback learns of the failure.
     */
    @Override public void onError(PostOkModel model) {
        super.onError(model);
        callback.onFailed(model.getMessage());
    }

    /**
     * body() is passed on without a status check; Retrofit returns null there for a non-2xx
     * response, so onSuccess can receive null.
     */
    @Override public void onNext(Response<ChannelCityEnableBean> data) {
        callback.onSuccess(data.body());
    }
}
