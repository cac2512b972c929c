/*
 * Receives the ICE call list that IcePresenter.loadHome requests once the service is found to be
 * available, and shows it on the presenter's attached IceView.
 */
package com.prilerix.edtpatient.section.fragment.home;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.IceCallModel;

import java.util.List;

import retrofit2.Response;

class IceCallSubscriber extends LoadingSubscriber<Response<List<IceCallModel>>> {

    final IcePresenter presenter;

    IceCallSubscriber(IcePresenter presenter, BaseActivity activity, boolean isLoading, boolean isError) {
        super(activity, isLoading, isError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<List<IceCallModel>> tResponse) {
        // A null body is passed to showIceCalls unchanged.
        IceView view = (IceView) presenter.view;
        view.showIceCalls(tResponse.body());
    }
}
