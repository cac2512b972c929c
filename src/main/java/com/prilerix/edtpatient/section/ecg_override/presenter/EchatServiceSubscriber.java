/*
 * Checks each emitted asset service model for the ECHAT service type and reports either success or
 * a not-opened failure to the callback.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.AssetServiceRespModel;

class EchatServiceSubscriber extends LoadingSubscriber<AssetServiceRespModel> {
    final SimpleDataCallback callback;
    final EcgWordPresenter parent;

    EchatServiceSubscriber(EcgWordPresenter parent, SimpleDataCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onNext(AssetServiceRespModel model) {
        // onNext runs once per model, so a stream of several models calls the callback once for
        // each, whether success or failure.
        if (TextUtils.equals(model.getService_type(), "ECHAT")) {
            callback.onSuccess(model);
        } else {
            callback.onFailed("医生暂未开通此项服务");
        }
    }

    @Override
    public void onError(PostOkModel error) {
        // Errors go to LoadingSubscriber first and then to onFailed with their message.
        super.onError(error);
        callback.onFailed(error.getMessage());
    }
}
