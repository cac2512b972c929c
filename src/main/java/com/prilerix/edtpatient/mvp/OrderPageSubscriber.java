package com.prilerix.edtpatient.mvp;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.PageBean;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class OrderPageSubscriber extends LoadingSubscriber<Response<PageBean<OrderBean>>> {
    final OrderFetcher outer;
    final SimpleDataCallback callback;

    OrderPageSubscriber(OrderFetcher outer, BaseActivity activity, boolean loadingVisible, boolean listenBusy,
                        SimpleDataCallback callback) {
        super(activity, loadingVisible, listenBusy);
        this.outer = outer;
        this.callback = callback;
    }

    /**
     * Only getResults() is passed on. A non-empty list goes to onSuccess, and an empty list calls
     * onSuccessNoData instead, so views can show an empty state. A non-2xx response has no body,
     * so it goes to onFailed with the status message.
     */
    @Override public void onNext(Response<PageBean<OrderBean>> response) {
        if(!response.isSuccessful()){
            callback.onFailed(response.message());
        }else if(!response.body().getResults().isEmpty()){
            callback.onSuccess(response.body().getResults());
        }else{
            callback.onSuccessNoData();
        }
    }
}
