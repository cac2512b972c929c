/*
 * Receives the result of activating a guard plan and passes the response body to the callback's
 * onSuccess.
 */
package com.prilerix.edtpatient.section.fragment.home;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class PlanSubmitSubscriber extends LoadingSubscriber<Response<PostOkModel>> {

    final SimpleDataCallback callback;
    final GuardPlanPresenter presenter;

    PlanSubmitSubscriber(GuardPlanPresenter presenter, BaseActivity activity, boolean isLoading, boolean isError, SimpleDataCallback callback) {
        super(activity, isLoading, isError);
        this.presenter = presenter;
        this.callback = callback;

    }

    /**
     * There is no onError override here, so a failed submission is handled by LoadingSubscriber
     * alone and is not passed to the callback's onFailed.
     */
    @Override
    public void onNext(Response<PostOkModel> tResponse) {
        callback.onSuccess(tResponse.body());
    }
}
