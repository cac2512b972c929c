/*
 * Receives the getBestCoupon response on the main thread. For a successful response (a 2xx status)
 * it passes the body to the DataCallback; for any other status it calls onFailed with a fixed
 * network-error message.
 */
package com.prilerix.edtpatient.section.coupons.request;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

import com.prilerix.framework_common.callback.DataCallback;

class CouponQuerySubscriber extends LoadingSubscriber<Response<CouponsBean>> {

    final CouponLoader loader;
    final DataCallback callback;


    CouponQuerySubscriber(CouponLoader loader, BaseActivity activity, boolean active, boolean flag, DataCallback callback) {
        // The flags reach LoadingSubscriber in the order active, then flag, as they were given to
        // this constructor.
        super(activity, active, flag);
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<CouponsBean> couponsBeanResponse) {
        if (couponsBeanResponse.isSuccessful()) {
            callback.onSuccess(couponsBeanResponse.body());
        } else {
            callback.onFailed("网络错误");
        }
    }

}
