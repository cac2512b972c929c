/*
 * Turns the service models loaded for DoctorDetailActivity into a request for the best coupon for
 * the VIP chat service, as a Func1 suited to an Rx flatMap step.
 */
package com.prilerix.edtpatient.section.doctor;

import android.util.Log;

import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ServiceModelWrapper;

import rx.functions.Func1;
import rx.Observable;

import retrofit2.Response;

class VipCouponFunc implements Func1<ServiceModelWrapper, Observable<Response<CouponsBean>>> {
    final DoctorDetailActivity activity;

    VipCouponFunc(DoctorDetailActivity doctorDetailActivity) {
        this.activity = doctorDetailActivity;
    }

    private Observable<Response<CouponsBean>> requestVipCoupon(ServiceModelWrapper serviceModelWrapper) {
        // Sends the user's huid, the service type "vchat", the VIP price converted with string
        // concatenation, and the current doctor's huid; activity.doctor must already be set.
        return activity.mApiService.getBestCoupon(
                activity.mUser.getBean().getHuid(), "vchat", serviceModelWrapper.getVipModel().getPrice() + "", activity.doctor.getHuid()
        );
    }

    @Override
    public Observable<Response<CouponsBean>> call(ServiceModelWrapper serviceModelWrapper) {
        // Writes a fixed trace message at error level under the tag "TAG" each time the function
        // runs.
        Log.e("TAG", "执行到这里了");
        return requestVipCoupon(serviceModelWrapper);
    }
}
