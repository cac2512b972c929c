/*
 * Handles the response for a single coupon card. A non-null body is stored in the activity's
 * coupon field before bindCardInfo is called, because binding reads that field.
 */
package com.prilerix.edtpatient.section.coupons;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class CardDetailSubscriber extends LoadingSubscriber<Response<CouponsBean>> {

    final CardDetailActivity activity;

    CardDetailSubscriber(CardDetailActivity activity, BaseActivity baseActivity, boolean canShow, boolean cancelable) {
        super(baseActivity, canShow, cancelable);

        this.activity = activity;
    }

    @Override
    public void onNext(Response<CouponsBean> response) {
        // A null body leaves both the stored coupon and the screen unchanged.
        if (response.body() != null) {
            activity.coupon = response.body();
            activity.bindCardInfo();
        }
    }
}
