/*
 * Handles a coupon count response by clearing orderType's selected date, then writing the body's
 * usable count into the activity's payAmount. The useUsable flag, fixed at construction, picks
 * setCount or setExtraCount.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.CouponsCountBean;

import retrofit2.Response;

class CouponsCountSubscriber extends LoadingSubscriber<Response<CouponsCountBean>> {

  final AbsPayActivity activity;
  final boolean useUsable;

  CouponsCountSubscriber(AbsPayActivity activity, boolean useUsable) {
    this.activity = activity;
    this.useUsable = useUsable;
  }

  @Override
  public void onNext(Response<CouponsCountBean> model) {
    model.body().getUsable();
    // Clearing runs on every response, before either count is written.
    activity.orderType.clearSelectedDate();
    // useUsable decides whether the usable count goes to the count or the extra count.
    if (useUsable) {
      activity.payAmount.setCount(model.body().getUsable());
    } else {
      activity.payAmount.setExtraCount(model.body().getUsable());
    }

  }

  @Override
  public void onCompleted() {

  }
}
