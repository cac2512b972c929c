/*
 * Delivers the result of OrderListPresenter.loadMoreOrders to the view's load-more callbacks:
 * errors go to showLoadMoreError, an empty page to showLoadMoreEmpty and a non-empty page to
 * appendOrders.
 */
package com.prilerix.edtpatient.section.indent.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.PageBean;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PostOkModel;

import retrofit2.Response;

class OrderListRefreshObserver extends LoadingSubscriber<Response<PageBean<OrderBean>>> {

    final OrderListPresenter presenter;

    OrderListRefreshObserver(OrderListPresenter p,BaseActivity activity, boolean showProgressbar, boolean interceptResponseCode){
        super(activity,showProgressbar,interceptResponseCode);
        presenter = p;
    }

    @Override
    public void onError(PostOkModel error){
        super.onError(error);
        // Posted with runOnUiThread after the base handling, so the view is touched on the main
        // thread.
        presenter.activity.runOnUiThread(() -> presenter.view.showLoadMoreError(error.getMessage()));
    }

    @Override
    public void onNext(Response<PageBean<OrderBean>> response){
        // A null body or null results list counts as an error with a fixed message, kept apart
        // from the empty-page case.
        if(null==response.body()||null==response.body().getResults()){
            presenter.view.showLoadMoreError("数据异常");
        }else {
            if(response.body().getResults().isEmpty()){
                presenter.view.showLoadMoreEmpty();
            }else {
                presenter.view.appendOrders(response.body().getResults());
            }
        }
    }

}
