/*
 * Turns the list response of ShopDataLoader.fetchOrdersRange into one DataCallback call: a
 * failure, no data or the list.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.DataCallback;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

import retrofit2.Response;

class ShopOrderPairSubscriber extends LoadingSubscriber<Response<List<ShopOrderBean>>> {
    final ShopDataLoader fetcher;
    final DataCallback callback;

    ShopOrderPairSubscriber(ShopDataLoader fetcher, BaseActivity baseActivity, boolean showLoading, boolean activeFinished, DataCallback callback) {
        super(baseActivity, showLoading, activeFinished);
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // The failure message goes out through the loader's activity on the UI thread.
        fetcher.activity.runOnUiThread(() -> callback.onFailed(model.getMessage()));
    }

    @Override
    public void onNext(Response<List<ShopOrderBean>> listResponse) {
        // There are three outcomes, checked in order. A null body fails with a fixed message, and
        // an empty list calls onSuccessNoData. Only a non-empty list reaches onSuccess, which
        // TinyFirstOrderCallback relies on when it reads index 0.
        if (listResponse.body() == null) {
            callback.onFailed("数据异常");
        } else
            if (listResponse.body().isEmpty()) {
            callback.onSuccessNoData();
        } else {
            callback.onSuccess(listResponse.body());
        }
    }
}
