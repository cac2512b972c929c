/*
 * Decides whether a coupon response holds a usable times-card coupon and reports either the coupon
 * or a no-data result to the callback; EcgServiceManager.loadCouponsAndPrices ends its chain with
 * this subscriber.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import retrofit2.Response;

class CouponsSubscriber extends LoadingSubscriber<Response<CouponsBean>> {
    final SimpleDataCallback callback;
    final EcgServiceManager parent;

    CouponsSubscriber(EcgServiceManager parent, BaseActivity activity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback callback) {
        super(activity, showProgress, showErrorMsg);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<CouponsBean> response) {
        // A coupon counts only when the body exists and carries a non-empty huid; a missing body
        // or a blank huid both end in onSuccessNoData.
        if (response.body() != null && !TextUtils.isEmpty(response.body().getHuid())) {
            // Even a coupon with a huid is reported as no data unless isTimesCoupon is true, so
            // callers see onSuccess only for times cards.
            if (response.body().isTimesCoupon()) {
//                是否次卡
                callback.onSuccess(response.body());
            } else {
                callback.onSuccessNoData();
            }
        } else {
            callback.onSuccessNoData();
        }
    }
}
