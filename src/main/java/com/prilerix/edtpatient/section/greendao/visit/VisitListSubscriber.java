/*
 * Shows the first page of visits or an empty state. A null body or a null results list is handled
 * like an HTTP failure, so only a successful response with a list reaches showVisits or
 * showEmptyVisits.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_model.patient.bean.visit.VisitSubBean;

import java.util.List;

import retrofit2.Response;

class VisitListSubscriber extends LoadingSubscriber<Response<VisitSubBean>> {

    final VisitListPresenter presenter;

    VisitListSubscriber(VisitListPresenter presenter, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<VisitSubBean> response) {
        VisitSubBean body = response.body();
        // body() is read before the status check. Retrofit returns a null body for error statuses,
        // and this null check covers that case too.
        List<VisitModel> visits = body != null ? body.getResults() : null;
        if (response.isSuccessful() && visits != null) {
            if (!visits.isEmpty()) {
                ChatHelper.refreshVisitUnreadCounts(visits);
                presenter.view.showVisits(visits);
            } else {
                presenter.view.showEmptyVisits();
            }
        } else {
            presenter.view.showError(presenter.activity.getResources().getString(R.string.request_fail));
        }
    }
}
