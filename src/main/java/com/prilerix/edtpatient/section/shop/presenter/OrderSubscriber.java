/*
 * Turns one page of shop deals into a SimpleDataCallback call. It unwraps the PageBean, so
 * callbacks receive a plain list of orders.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.PageBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import retrofit2.Response;

class OrderSubscriber extends LoadingSubscriber<Response<PageBean<ShopOrderBean>>> {
    final OrderRepository repository;
    /**
     * This is a raw type, so it accepts any SimpleDataCallback. onSuccess is handed the page's
     * results list.
     */
    final SimpleDataCallback callback;

    OrderSubscriber(
            OrderRepository repository,
            BaseActivity baseActivity,
            boolean showLoading,
            boolean activeFinished,
            SimpleDataCallback callback
    ) {
        super(baseActivity, showLoading, activeFinished);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        this.callback.onFailed(model.getMessage());
    }

    @Override
    public void onNext(Response<PageBean<ShopOrderBean>> beanResponse) {
        // A null body, null results and an empty results list are all treated as no data. For
        // example, a page whose results are [] calls onSuccessNoData, not onFailed. Only a
        // non-empty page reaches onSuccess.
        if (beanResponse.body() == null || beanResponse.body().getResults() == null || beanResponse.body().getResults().isEmpty()) {
            callback.onSuccessNoData();
        } else {
            callback.onSuccess(beanResponse.body().getResults());
        }
    }
}
