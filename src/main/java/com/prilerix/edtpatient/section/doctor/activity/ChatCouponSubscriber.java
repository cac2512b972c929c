/*
 * Keeps the best-coupon response for the chat service in DoctorDetailNewActivity.chatCoupon. It
 * does this only when the returned coupon has a non-empty huid, so an empty coupon never replaces
 * one that is already stored.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_model.patient.bean.CouponsBean;

import retrofit2.Response;

class ChatCouponSubscriber extends LoadingSubscriber<Response<CouponsBean>> {
    final DoctorDetailNewActivity doctorDetailActivity;

    ChatCouponSubscriber(DoctorDetailNewActivity doctorDetailActivity) {
        this.doctorDetailActivity = doctorDetailActivity;
    }

    @Override
    public void onNext(Response<CouponsBean> couponsBeanResponse) {
        if (!TextUtils.isEmpty(couponsBeanResponse
                .body().getHuid())) {
            this.doctorDetailActivity.chatCoupon = couponsBeanResponse.body();
        }
    }
}
