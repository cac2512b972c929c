/*
 * Final subscriber of EcgPresenter.loadEcgDetailById; it passes each detail response's body to the
 * view. EcgPresenter builds it with showProgress false and showErrorMsg true.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.EcgDetailModel;

import retrofit2.Response;

class EcgDetailByIdSubscriber extends LoadingSubscriber<Response<EcgDetailModel>> {
    final EcgPresenter presenter;

    /**
     * showProgress and showErrorMsg go straight to LoadingSubscriber.
     */
    EcgDetailByIdSubscriber(EcgPresenter ecgPresenter, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        // The activity is handed to LoadingSubscriber together with both flags.
        super(activity, showProgress, showErrorMsg);
        this.presenter = ecgPresenter;
    }

    public void onNext(Response<EcgDetailModel> response) {
        // The body goes through whatever the status; Retrofit gives a null body for unsuccessful
        // responses, so showEcgDetail can receive null.
        this.presenter.view.showEcgDetail(response.body());
    }
}
