/*
 * Receives a coupon lookup for one read type, stores it on the ask-read activity and refreshes the
 * pay button. The read type given at construction picks which of the three coupon fields is set,
 * and the coupon key passes through unchanged to updatePayButton.
 */
package com.prilerix.edtpatient.section.ecg_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.CouponsBean;

import retrofit2.Response;

class CouponsSubscriber extends LoadingSubscriber<Response<CouponsBean>> {
    final AskReadActivity activity;
    final String readType;
    final String couponKey;

    CouponsSubscriber(AskReadActivity askReadActivity, String tag, String key) {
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
        // Loading is hidden before the tag check, so it ends even when the tag matches no case.
        activity.hideLoading();
        String enumTag = readType;
        // 65535 marks no match; an unknown tag keeps it, and the second switch then does nothing,
        // leaving every coupon field as it was.
        char c = 65535;
        switch (enumTag.hashCode()) {
            // Each hash case is confirmed with equals, so a different string sharing a hash still
            // leaves c unmatched.
            case -1986416409:
                if (enumTag.equals("NORMAL")) {
                    c = 0;
                    break;
                }
                break;
            case -1783576767:
                if (enumTag.equals("URGENT")) {
                    c = 2;
                    break;
                }
                break;
            case 77409741:
                if (enumTag.equals("QUICK")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                activity.normalCoupon = listResponse.body();
                activity.updatePayButton(couponKey, activity.normalCoupon, readType);
                break;
            case 1:
                activity.quickCoupon = listResponse.body();
                activity.updatePayButton(couponKey, activity.quickCoupon, readType);
                break;
            case 2:
                activity.urgentCoupon = listResponse.body();
                activity.updatePayButton(couponKey, activity.urgentCoupon, readType);
                break;
        }
    }
}
