/*
 * Receives a single guard plan and passes the response body, which may be null, straight to the
 * callback's onSuccess.
 */
package com.prilerix.edtpatient.section.fragment.home;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class GuardPlanSubscriber extends LoadingSubscriber<Response<GuardPlanBean>> {

    final SimpleDataCallback callback;
    final GuardPlanPresenter presenter;

    GuardPlanSubscriber(GuardPlanPresenter presenter, BaseActivity activity, boolean isLoading, boolean isError, SimpleDataCallback callback) {
        super(activity, isLoading, isError);
        this.presenter = presenter;
        this.callback = callback;

    }

    /**
     * There is no onError override, so failures are left to LoadingSubscriber and the callback's
     * onFailed is not called from here.
     */
    @Override
    public void onNext(Response<GuardPlanBean> tResponse) {
        callback.onSuccess(tResponse.body());
    }
}
