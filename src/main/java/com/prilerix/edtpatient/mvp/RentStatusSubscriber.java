/*
 * Passes the rent-status response body to a SimpleDataCallback, while LoadingSubscriber handles
 * the loading and busy state.
 */
package com.prilerix.edtpatient.mvp;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class RentStatusSubscriber extends LoadingSubscriber<Response<RentStatusBean>> {
    final ChannelService service;
    final SimpleDataCallback callback;

    RentStatusSubscriber(ChannelService service, BaseActivity activity, boolean loadingVisible, boolean listenBusy,
                         SimpleDataCallback callback) {
        super(activity, loadingVisible, listenBusy);
        this.service = service;
        this.callback = callback;
    }

    /**
     * The body goes on without a status check, so a non-2xx response gives onSuccess null; no
     * error hook is overridden here, so failures stay with LoadingSubscriber.
     */
    @Override public void onNext(Response<RentStatusBean> data) {
        callback.onSuccess(data.body());
    }
}
