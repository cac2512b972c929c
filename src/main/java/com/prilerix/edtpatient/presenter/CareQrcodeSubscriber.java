/*
 * Receives the care QR code response for CareQrcodePresenter and passes its body to the callback.
 * Loading display and errors are handled by LoadingSubscriber, which is set up with the activity
 * and the flag and active values.
 */
package com.prilerix.edtpatient.presenter;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class CareQrcodeSubscriber extends LoadingSubscriber<Response<CareQrcodeBean>> {
    final CareQrcodePresenter presenter;
    final SimpleDataCallback callback;

    CareQrcodeSubscriber(CareQrcodePresenter presenter, BaseActivity activity, boolean flag, boolean active, SimpleDataCallback<CareQrcodeBean> callback) {
        super(activity, flag, active);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<CareQrcodeBean> response) {
        // The body is forwarded as it is; the status and headers are not passed on.
        callback.onSuccess(response.body());
    }
}
