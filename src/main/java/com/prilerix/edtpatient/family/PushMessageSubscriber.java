/*
 * Final subscriber of loadCarePushMessages: it receives the filtered, saved and trimmed list on
 * the main thread and passes it to callback.onSuccess.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

import app.http.rx.LoadingSubscriber;

class PushMessageSubscriber extends LoadingSubscriber<List<PushMessageModel>> {
    final FamilyRepository repository;
    final SimpleDataCallback callback;

    /**
     * The booleans go to LoadingSubscriber unchanged; only onNext is overridden, so errors are
     * left to LoadingSubscriber.
     */
    PushMessageSubscriber(FamilyRepository repository, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback simpleDataCallback) {
        super(baseActivity, showProgress, showErrorMsg);
        this.repository = repository;
        this.callback = simpleDataCallback;
    }

    @Override
    public void onNext(List<PushMessageModel> list) {
        // An empty list still goes to onSuccess, not to onSuccessNoData.
        this.callback.onSuccess(list);
    }
}
