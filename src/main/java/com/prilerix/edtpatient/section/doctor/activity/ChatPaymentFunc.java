/*
 * Turns a ServiceModelWrapper into the best-coupon request for the chat service, as an RxJava
 * Func1. Its Response<CouponsBean> result is the type ChatCouponSubscriber takes.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.ServiceModelWrapper;

import rx.Observable;

import retrofit2.Response;

class ChatPaymentFunc implements rx.functions.Func1<ServiceModelWrapper, Observable<Response<CouponsBean>>> {
    final DoctorDetailNewActivity doctorDetailActivity;

    ChatPaymentFunc(DoctorDetailNewActivity doctorDetailActivity) {
        this.doctorDetailActivity = doctorDetailActivity;
    }

    /**
     * Builds the request from the logged-in user's huid, the fixed service key "chat", the chat
     * model's price and the doctor huid held on the activity. The price becomes a string by
     * concatenation with "". The activity is read as an EhcapBaseActivity to reach mApiService and
     * mUser.
     */
    private Observable<Response<CouponsBean>> createChatPayment(ServiceModelWrapper model) {
        EhcapBaseActivity baseActivity = this.doctorDetailActivity;
        return baseActivity
                .mApiService
                .getBestCoupon(baseActivity.mUser.getBean()
                        .getHuid(), "chat", model.getChatModel()
                        .getPrice() + "", this.doctorDetailActivity.doctorHuid);
    }

    @Override
    public Observable<Response<CouponsBean>> call(ServiceModelWrapper model) {
        return this.createChatPayment(model);
    }
}
