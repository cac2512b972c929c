/*
 * Receives the close response on a LoadingSubscriber and hands its body to the caller's callback.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.patient.ice.CloseIceRespModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class CloseIceSubscriber extends LoadingSubscriber<Response<CloseIceRespModel>> {
    final SimpleDataCallback callback;
    final EcgWordPresenter parent;

    /**
     * Both flags go unchanged to the LoadingSubscriber constructor.
     */
    CloseIceSubscriber(EcgWordPresenter parent, BaseActivity activity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback callback) {
        super(activity, showProgress, showErrorMsg);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<CloseIceRespModel> closeIceRespModelResponse) {
        // The body is forwarded as-is, so a null body reaches onSuccess as null; errors are left
        // to LoadingSubscriber because only onNext is overridden here.
        callback.onSuccess(closeIceRespModelResponse.body());
    }
}
