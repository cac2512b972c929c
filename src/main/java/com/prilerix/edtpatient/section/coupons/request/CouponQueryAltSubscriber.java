/*
 * Receives the getBestCoupon response on the main thread. For a successful response (a 2xx status)
 * it hands the body to the DataCallback; for any other status it reports a fixed network-error
 * message instead.
 */
package com.prilerix.edtpatient.section.coupons.request;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

import com.prilerix.framework_common.callback.DataCallback;

class CouponQueryAltSubscriber extends LoadingSubscriber<Response<CouponsBean>> {

    final CouponLoader loader;
    final DataCallback callback;


    CouponQueryAltSubscriber(CouponLoader loader, BaseActivity activity, boolean flag, boolean active, DataCallback callback) {
        // The flags reach LoadingSubscriber in the order flag, then active, as they were given to
        // this constructor.
        super(activity, flag, active);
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
