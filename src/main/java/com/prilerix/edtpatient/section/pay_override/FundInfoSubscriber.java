/*
 * Handles the fund info response: it stores the cash string in the activity's pendingSource and
 * applies it to payAmount as a numeric deduction.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.doctor.FundInfoBean;

import retrofit2.Response;

class FundInfoSubscriber extends LoadingSubscriber<Response<FundInfoBean>> {

  final AbsPayActivity activity;

  FundInfoSubscriber(AbsPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Response<FundInfoBean> fundInfoResponse) {

    // A null body leaves both pendingSource and the deduction untouched.
    if (fundInfoResponse.body() != null) {
      if (!TextUtils.isEmpty(fundInfoResponse.body().getCash())) {
        activity.pendingSource = fundInfoResponse.body().getCash();
      } else {
        // An empty or null cash falls back to "0", giving a deduction of 0.0; non-numeric text
        // would make Double.valueOf below throw NumberFormatException.
        activity.pendingSource = "0";
      }

      activity.payAmount.setDeduction(Double.valueOf(activity.pendingSource));
    }
  }

  @Override
  public void onCompleted() {

  }
}
