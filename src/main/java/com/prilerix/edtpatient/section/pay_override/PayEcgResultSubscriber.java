/*
 * Chains a follow-up request into the ECG payment. Whether that request succeeds (onNext) or fails
 * (onError, after the base handling runs), submitEcgPay is called on PayEcgActivity with the same
 * RequestBody, so payment goes ahead either way.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import okhttp3.RequestBody;

import retrofit2.Response;

class PayEcgResultSubscriber extends LoadingSubscriber<Response<SimpleResponseMessageModel>>
{

    final PayEcgActivity activity;

    /**
     * Body stored at construction and passed unchanged to submitEcgPay on both paths.
     */
    final RequestBody request;

    PayEcgResultSubscriber(PayEcgActivity activity, RequestBody request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onError(PostOkModel okModel) {
        super.onError(okModel);
        activity.submitEcgPay(request);
    }

    @Override
    public void onNext(Response<SimpleResponseMessageModel> response) {
        activity.submitEcgPay(request);
    }

}
