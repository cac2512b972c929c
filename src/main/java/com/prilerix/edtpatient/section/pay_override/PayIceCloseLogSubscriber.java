/*
 * Handles a PayIceActivity close response by logging a success line under the test tag; the
 * response is not read, the activity is not finished, and onCompleted does nothing.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_common.bean.patient.ice.CloseIceRespModel;

import retrofit2.Response;

class PayIceCloseLogSubscriber extends LoadingSubscriber<Response<CloseIceRespModel>> {
    final PayIceActivity activity;

    PayIceCloseLogSubscriber(PayIceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNext(Response<CloseIceRespModel> iceRegRespModelResponse) {
        Log.e("test", "stop succ");
    }

    @Override
    public void onCompleted() {

    }


}
