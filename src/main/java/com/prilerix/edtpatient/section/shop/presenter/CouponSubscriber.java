/*
 * Turns a redeemCoupon response into a DataCallback call for ShopDataLoader.fetchCoupon, so
 * presenters only ever see onSuccess or onFailed.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.DataCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import retrofit2.Response;

class CouponSubscriber extends LoadingSubscriber<Response<CouponsBean>> {
    final ShopDataLoader fetcher;
    final DataCallback callback;

    CouponSubscriber(ShopDataLoader fetcher, BaseActivity baseActivity, boolean showLoading, boolean activeFinished, DataCallback callback) {
        super(baseActivity, showLoading, activeFinished);
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void onError(PostOkModel model) {
        super.onError(model);
        // The failure text goes out on the UI thread through the loader's activity. The loader is
        // held only to reach that activity.
        fetcher.activity.runOnUiThread(() -> callback.onFailed(model.getMessage()));
    }

    @Override
    public void onNext(Response<CouponsBean> couponsBeanResponse) {
        // A null body is reported as a failure with a fixed message, so onSuccess never receives
        // null.
        if (couponsBeanResponse.body() == null) {
            callback.onFailed("数据异常");
        } else
            callback.onSuccess(couponsBeanResponse.body());

    }
}
