/*
 * Appends a further page of visits, using the same null and status checks as VisitListSubscriber.
 * An empty page means there are no more visits, and a failure goes to showLoadMoreError rather
 * than showError.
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

class VisitMoreSubscriber extends LoadingSubscriber<Response<VisitSubBean>> {

    final VisitListPresenter presenter;

    VisitMoreSubscriber(VisitListPresenter presenter, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<VisitSubBean> response) {
        VisitSubBean body = response.body();
        List<VisitModel> visits = body != null ? body.getResults() : null;
        if (response.isSuccessful() && visits != null) {
            if (!visits.isEmpty()) {
                ChatHelper.refreshVisitUnreadCounts(visits);
                presenter.view.showMoreVisits(visits);
            } else {
                // A successful empty page is reported as the end of the list, not as an error.
                presenter.view.showNoMoreVisits();
            }
        } else {
            presenter.view.showLoadMoreError(presenter.activity.getResources().getString(R.string.request_fail));
        }
    }
}
