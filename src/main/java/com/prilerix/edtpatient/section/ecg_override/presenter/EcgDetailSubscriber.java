/*
 * Final subscriber of EcgPresenter.loadEcgDetail; it forwards the detail body to the view. The
 * progress and error flags go to LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.EcgDetailModel;

import retrofit2.Response;

class EcgDetailSubscriber extends LoadingSubscriber<Response<EcgDetailModel>> {
    final EcgPresenter presenter;

    EcgDetailSubscriber(EcgPresenter ecgPresenter, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.presenter = ecgPresenter;
    }

    public void onNext(Response<EcgDetailModel> response) {
        // Retrofit's body() is null for an unsuccessful response, and that null is passed on
        // unchanged.
        this.presenter.view.showEcgDetail(response.body());
    }
}
