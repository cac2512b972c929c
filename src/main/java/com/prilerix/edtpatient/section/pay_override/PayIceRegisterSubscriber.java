/*
 * Follows a register call made from PayIceActivity. onStart shows loading, and a response hides it
 * and opens the map once the fine location permission request passes. An error posts a toast,
 * hides loading and finishes on the UI thread, and also calls loadIceDetail.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_model.patient.bean.IceRegRespModel;

import retrofit2.Response;

class PayIceRegisterSubscriber extends LoadingSubscriber<Response<IceRegRespModel>> {
    final PayIceActivity activity;

    PayIceRegisterSubscriber(PayIceActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onError(PostOkModel e) {
        // The toast, hideLoading and finish run on the UI thread, because onError may be called
        // from another thread.
        activity.runOnUiThread(() -> {
            activity.showToastMessage("");
            activity.hideLoading();
            activity.finish();
        });

        activity.loadIceDetail();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onNext(Response<IceRegRespModel> iceRegRespModelResponse) {
        activity.hideLoading();
        // requestPermissions with request code 100 must return true for the map to open; on false
        // the method returns with loading already hidden.
        if (!PermissionUtils.requestPermissions(activity.mContext, 100, new String[]{"android.permission.ACCESS_FINE_LOCATION"}))
            return;
        activity.openMapAfterPay();
    }

    @Override
    public void onCompleted() {

    }
}
