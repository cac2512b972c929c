/*
 * Delivers the first page of PAID orders from PaidOrderPresenter.loadPaid to the view's paid-list
 * methods.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.PageBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import retrofit2.Response;

class PaidListSubscriber extends LoadingSubscriber<Response<PageBean<ShopOrderBean>>> {
    final PaidOrderPresenter presenter;

    PaidListSubscriber(PaidOrderPresenter presenter, BaseActivity baseActivity, boolean showLoading, boolean activeFinished) {
        super(baseActivity, showLoading, activeFinished);
        this.presenter = presenter;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // The error is posted through the activity's runOnUiThread, so the view is touched on the
        // main thread.
        presenter.activity.runOnUiThread(() -> presenter.view.showPaidError(model.getMessage()));
    }

    @Override
    public void onNext(Response<PageBean<ShopOrderBean>> beanResponse) {
        // A missing body or results list is an error with a fixed text, and an empty list is its
        // own empty state. The null checks must run before isEmpty.
        if (beanResponse.body() == null || beanResponse.body().getResults() == null) {
            presenter.view.showPaidError("数据异常");
        } else if (beanResponse.body().getResults().isEmpty()) {
            presenter.view.showPaidEmpty();
        } else {
            presenter.view.showPaidOrders(beanResponse.body().getResults());
        }
    }
}
