/*
 * Shows a loaded visit and, unless the presenter's skip flag is set, starts the coupon lookup for
 * that visit.
 */
package com.prilerix.edtpatient.section.greendao.visit;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.VisitModel;

import retrofit2.Response;

class VisitDetailSubscriber extends LoadingSubscriber<Response<VisitModel>> {

    final CouponsPresenter presenter;

    VisitDetailSubscriber(CouponsPresenter presenter, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<VisitModel> response) {
        if (response.isSuccessful()) {
            VisitModel visitModel = response.body();
            // Example: after loadVisit(h, true) this branch is skipped and the flag is cleared
            // below, so a later loadVisit(h) reloads coupons. Age is always sent as null.
            if (!presenter.skipCouponUpdate) {
                presenter.loadCoupons(visitModel.getUser().getHuid(),
                        visitModel.getVisit_type(), visitModel.getCost(), null);
            }
            presenter.view.showVisit(visitModel);
            // Cleared only on success; after a failed status the flag stays set for the next
            // response.
            presenter.skipCouponUpdate = false;
        } else {
            presenter.view.showError(presenter.activity.getResources().getString(R.string.request_fail));
        }
    }
}
