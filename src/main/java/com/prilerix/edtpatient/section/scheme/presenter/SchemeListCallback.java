/*
 * Routes the outcome of a plan-list fetch to the list presenter's view: plans on success, a
 * message on failure, the empty state when no data returns.
 */
package com.prilerix.edtpatient.section.scheme.presenter;

import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class SchemeListCallback extends SimpleDataCallback<List<GuardPlanBean>> {

    final SchemeListPresenter presenter;

    SchemeListCallback(SchemeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<GuardPlanBean> pData) {
        presenter.view.showPlans(pData);
    }

    @Override
    public void onFailed(String pMessage) {
        super.onFailed(pMessage);

        // Only the failure path is posted to the UI thread; the success and no-data paths call the
        // view directly on the callback's thread.
        presenter.activity.runOnUiThread(() -> presenter.view.showError(pMessage));
    }

    @Override
    public void onSuccessNoData() {
        super.onSuccessNoData();
        presenter.view.showEmpty();
    }

}
