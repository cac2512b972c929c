/*
 * Delivers the result of OrderListPresenter.refreshOrders to the view's refresh callbacks, reading
 * the view and the activity from the presenter's package-visible fields.
 */
package com.prilerix.edtpatient.section.indent.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.PageBean;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PostOkModel;

import retrofit2.Response;

class OrderListLoadObserver extends LoadingSubscriber<Response<PageBean<OrderBean>>> {

    final OrderListPresenter presenter;
    OrderListLoadObserver(OrderListPresenter p,BaseActivity activity, boolean showProgressbar, boolean interceptResponseCode){
        super(activity,showProgressbar,interceptResponseCode);
        presenter = p;
    }

    @Override
    public void onError(PostOkModel error){
        // Base error handling runs first; the view callback is then posted with runOnUiThread so
        // it runs on the main thread whichever thread reported the error.
        super.onError(error);
        presenter.activity.runOnUiThread(() -> presenter.view.showRefreshError(error.getMessage()));
    }

    @Override
    public void onNext(Response<PageBean<OrderBean>> response){
        // A missing body or results list is reported as a refresh error with a fixed message; an
        // empty list shows the empty state, and anything else replaces the shown orders.
        if(null==response.body()||null==response.body().getResults()){
            presenter.view.showRefreshError("数据异常");
        }else {
            if(response.body().getResults().isEmpty()){
                presenter.view.showRefreshEmpty();
            }else {
                presenter.view.showRefreshedOrders(response.body().getResults());
            }
        }
    }
}
