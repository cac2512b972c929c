/*
 * Passes the status list from ConsultPresenter.loadVisitStatus to the view unchanged. A failed
 * HTTP status shows the generic request-failure text instead.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.patient.VisitStatusRespModel;

import java.util.List;

import retrofit2.Response;

class VisitStatusSubscriber extends LoadingSubscriber<Response<List<VisitStatusRespModel>>> {

    final ConsultPresenter presenter;

    VisitStatusSubscriber(ConsultPresenter presenter, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.presenter = presenter;

    }

    @Override
    public void onNext(Response<List<VisitStatusRespModel>> response) {
        if (response.isSuccessful()) {
            // There is no null or empty check here, so an empty list reaches showVisitStatus as it
            // is.
            presenter.view.showVisitStatus(response.body());
        } else {
            presenter.view.showError(presenter.activity.getResources().getString(R.string.request_fail));
        }
    }
}
