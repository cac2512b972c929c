/*
 * Receives the list of guard plans and routes it to the callback's success, no-data or failure
 * path.
 */
package com.prilerix.edtpatient.section.fragment.home;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

import retrofit2.Response;

class GuardPlanListSubscriber extends LoadingSubscriber<Response<List<GuardPlanBean>>> {

    final SimpleDataCallback callback;
    final GuardPlanPresenter presenter;

    GuardPlanListSubscriber(GuardPlanPresenter presenter, BaseActivity activity, boolean isLoading, boolean isError, SimpleDataCallback callback) {
        super(activity, isLoading, isError);
        this.presenter = presenter;
        this.callback = callback;

    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        callback.onFailed(model.getMessage());
    }

    @Override
    public void onNext(Response<List<GuardPlanBean>> tResponse) {
        // A null body and an empty list are handled the same way: both go to onSuccessNoData, so
        // onSuccess only ever receives a list with at least one plan; for example, a body with
        // zero elements leads to onSuccessNoData.
        if (tResponse.body() != null && !tResponse.body().isEmpty()) {
            callback.onSuccess(tResponse.body());
        } else {
            callback.onSuccessNoData();
        }
    }
}
