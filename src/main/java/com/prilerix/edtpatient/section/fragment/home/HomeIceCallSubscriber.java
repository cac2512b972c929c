/*
 * Receives the ICE call list fetched by HomePresenter.loadIceStatus and shows it on the
 * presenter's attached home view.
 */
package com.prilerix.edtpatient.section.fragment.home;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.IceCallModel;

import java.util.List;

import retrofit2.Response;

class HomeIceCallSubscriber extends LoadingSubscriber<Response<List<IceCallModel>>> {

    final HomePresenter presenter;

    HomeIceCallSubscriber(HomePresenter presenter, BaseActivity activity, boolean isLoading, boolean isError) {
        super(activity, isLoading, isError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<List<IceCallModel>> tResponse) {
        HomeView view = (HomeView) presenter.view;
        view.showIceCalls(tResponse.body());
    }
}
