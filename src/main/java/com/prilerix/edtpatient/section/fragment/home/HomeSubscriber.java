/*
 * Receives the home data response and shows its body on the presenter's view; on failure, it shows
 * the error message after the base class has handled it.
 */
package com.prilerix.edtpatient.section.fragment.home;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.home.HomeBean;

import retrofit2.Response;

class HomeSubscriber extends LoadingSubscriber<Response<HomeBean>> {

    final HomePresenter presenter;

    HomeSubscriber(HomePresenter presenter, BaseActivity activity, boolean isLoading, boolean isError) {
        super(activity, isLoading, isError);
        this.presenter = presenter;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // The message is posted through the presenter's activity to its UI thread.
        presenter.activity.runOnUiThread(() -> presenter.view.showMessage(model.getMessage()));
    }

    @Override
    public void onNext(Response<HomeBean> tResponse) {
        presenter.view.showHome(tResponse.body());
    }
}
