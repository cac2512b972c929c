/*
 * Delivers later pages of PAID orders from PaidOrderPresenter.loadMorePaid to the view's
 * more-pages methods.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.PageBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import retrofit2.Response;

class PaidMoreSubscriber extends LoadingSubscriber<Response<PageBean<ShopOrderBean>>> {
    final PaidOrderPresenter presenter;

    PaidMoreSubscriber(PaidOrderPresenter presenter, BaseActivity baseActivity, boolean showLoading, boolean activeFinished) {
        super(baseActivity, showLoading, activeFinished);
        this.presenter = presenter;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // The error is posted through the activity's runOnUiThread, so showMoreError runs on the
        // main thread.
        presenter.activity.runOnUiThread(() -> presenter.view.showMoreError(model.getMessage()));
    }

    @Override
    public void onNext(Response<PageBean<ShopOrderBean>> beanResponse) {
        // A missing body or results list becomes showMoreError with a fixed text, and an empty
        // list becomes showMoreEmpty. The null checks come before isEmpty so that it is never
        // called on null.
        if (beanResponse.body() == null || beanResponse.body().getResults() == null) {
            presenter.view.showMoreError("数据异常");
        } else if (beanResponse.body().getResults().isEmpty()) {
            presenter.view.showMoreEmpty();
        } else {
            presenter.view.showMoreOrders(beanResponse.body().getResults());
        }
    }
}
