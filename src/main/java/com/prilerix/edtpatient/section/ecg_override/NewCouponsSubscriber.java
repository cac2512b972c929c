/*
 * Receives a coupon lookup for one READ_ tag on the new ask-read activity, stores it in the
 * matching coupon field and hands it, with the unchanged coupon key, to that type's apply method.
 */
package com.prilerix.edtpatient.section.ecg_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.CouponsBean;

import retrofit2.Response;

class NewCouponsSubscriber extends LoadingSubscriber<Response<CouponsBean>> {
    final AskReadNewActivity activity;
    final String readType;
    final String couponKey;

    NewCouponsSubscriber(AskReadNewActivity askReadActivity, String tag, String key) {
        super();
        this.activity = askReadActivity;
        this.readType = tag;
        this.couponKey = key;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<CouponsBean> listResponse) {
        // Loading is hidden first, so it ends even for a tag that matches no case.
        activity.hideLoading();
        String enumTag = readType;
        // 65535 marks no match; an unknown tag leaves every coupon field untouched. Each hash case
        // is confirmed with equals before c is set.
        char c = 65535;
        switch (enumTag.hashCode()) {
            case -247035984:
                if (enumTag.equals("READ_NORMAL")) {
                    c = 0;
                    break;
                }
                break;
            case -44196342:
                if (enumTag.equals("READ_URGENT")) {
                    c = 2;
                    break;
                }
                break;
            case 1241897444:
                if (enumTag.equals("READ_QUICK")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                activity.normalCoupon = listResponse.body();
                activity.applyNormalCoupon(couponKey, activity.normalCoupon);
                break;
            case 1:
                activity.quickCoupon = listResponse.body();
                activity.applyQuickCoupon(couponKey, activity.quickCoupon);
                break;
            case 2:
                // READ_URGENT fills emergCoupon and goes to applyEmergCoupon.
                activity.emergCoupon = listResponse.body();
                activity.applyEmergCoupon(couponKey, activity.emergCoupon);
                break;
        }
    }
}
