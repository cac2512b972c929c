/*
 * Fills the fragment's coupon-count text view from a network response, with the loading behaviour
 * chosen by the caller's allow_loading and cancelable flags.
 */
package com.dalrelio.patient.section.aboutme;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.CouponsCountBean;

import retrofit2.Response;

class CouponsCountSubscriber extends LoadingSubscriber<Response<CouponsCountBean>> {

    final AboutMeFragment fragment;

    CouponsCountSubscriber(AboutMeFragment aboutMeFragment, BaseActivity activity, boolean allow_loading, boolean cancelable) {
        super(activity, allow_loading, cancelable);
        this.fragment = aboutMeFragment;
    }


    @Override
    public void onNext(Response<CouponsCountBean> data) {
        // A missing body shows 0; otherwise the unused count from the body is shown, turned into
        // text by string concatenation.
        int usedInt = 0;
        if (data.body() != null) {
            usedInt = data.body().getUnused();
        }
        fragment.mTvCardCouponNum.setText(usedInt + "");

    }
}
