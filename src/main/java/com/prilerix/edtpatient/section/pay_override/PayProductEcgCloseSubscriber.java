/*
 * Handles the response of an Ecg close call for PayProductActivity: it logs success under the test
 * tag and lets the activity finish through finishIfDialog; onCompleted and onError keep their
 * inherited behaviour.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.util.Log;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import retrofit2.Response;

class PayProductEcgCloseSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final PayProductActivity activity;

    PayProductEcgCloseSubscriber(PayProductActivity activity, BaseActivity baseActivity, boolean cancelable, boolean showProgressDialog) {
        super(baseActivity, cancelable, showProgressDialog);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<PostOkModel> iceRegRespModelResponse) {
        Log.e("test", "close ecg succ");
        activity.finishIfDialog();
    }
}
