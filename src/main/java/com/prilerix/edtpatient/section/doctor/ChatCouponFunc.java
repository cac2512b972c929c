/*
 * Turns the service models loaded for DoctorDetailActivity into a request for the best coupon for
 * the regular chat service. Its Func1 shape, from a value to an Observable, fits an Rx flatMap
 * step.
 */
package com.prilerix.edtpatient.section.doctor;

import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ServiceModelWrapper;

import rx.functions.Func1;
import rx.Observable;

import retrofit2.Response;

class ChatCouponFunc implements Func1<ServiceModelWrapper, Observable<Response<CouponsBean>>> {
    final DoctorDetailActivity activity;

    ChatCouponFunc(DoctorDetailActivity doctorDetailActivity) {
        this.activity = doctorDetailActivity;
    }

    /**
     * Sends the user's huid, the service type "chat", the chat price converted with string
     * concatenation, and the current doctor's huid; activity.doctor must already be set.
     */
    private Observable<Response<CouponsBean>> requestChatCoupon(ServiceModelWrapper serviceModelWrapper) {
        return activity.mApiService.getBestCoupon(
                activity.mUser.getBean().getHuid(), "chat", serviceModelWrapper.getChatModel().getPrice() + "", activity.doctor.getHuid()
        );
    }

    @Override
    public Observable<Response<CouponsBean>> call(ServiceModelWrapper serviceModelWrapper) {
        return requestChatCoupon(serviceModelWrapper);
    }
}
