/*
 * Turns a ServiceModelWrapper into the best-coupon request for the VIP chat service, as an RxJava
 * Func1. The Response<CouponsBean> it yields is the type VipCouponSubscriber takes.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.util.Log;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ServiceModelWrapper;

import rx.Observable;

import retrofit2.Response;

class VipPaymentFunc implements rx.functions.Func1<ServiceModelWrapper, Observable<Response<CouponsBean>>> {
    final DoctorDetailNewActivity doctorDetailActivity;

    VipPaymentFunc(DoctorDetailNewActivity doctorDetailActivity) {
        this.doctorDetailActivity = doctorDetailActivity;
    }

    /**
     * Sends the logged-in user's huid, the fixed service key "vchat", the VIP model's price and
     * the activity's doctor huid. The price is turned into a string by concatenation with "", and
     * mApiService and mUser are read through EhcapBaseActivity.
     */
    private Observable<Response<CouponsBean>> createVipPayment(ServiceModelWrapper model) {
        EhcapBaseActivity baseActivity = this.doctorDetailActivity;
        return baseActivity
                .mApiService
                .getBestCoupon(baseActivity.mUser.getBean()
                        .getHuid(), "vchat", model.getVipModel()
                        .getPrice() + "", this.doctorDetailActivity.doctorHuid);
    }

    @Override
    public Observable<Response<CouponsBean>> call(ServiceModelWrapper serviceModelWrapper) {
        // Writes an error-level log entry under the tag "TAG" on every call, then builds the
        // request.
        Log.e("TAG", "执行到这里了");
        return createVipPayment(serviceModelWrapper);
    }
}
