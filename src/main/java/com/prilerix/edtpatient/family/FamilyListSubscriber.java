/*
 * Turns a family-list response into data-callback events. An empty or missing list becomes
 * onSuccessNoData, a non-empty list becomes onSuccess, and an error model becomes onFailed with
 * its message. FamilyRepository.getFamilyList subscribes it.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class FamilyListSubscriber extends LoadingSubscriber<Response<List<FamilyItemBean>>> {
    final FamilyRepository repository;
    final SimpleDataCallback callback;

    FamilyListSubscriber(FamilyRepository familyRepository, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback simpleDataCallback) {
        super(baseActivity, showProgress, showErrorMsg);
        this.repository = familyRepository;
        this.callback = simpleDataCallback;
    }

    @Override
    public void onError(PostOkModel postOkModel) {
        // LoadingSubscriber's handling runs first; then the message goes to the callback, which
        // lets FamilyListCallback and FamilyListRefreshCallback show it.
        super.onError(postOkModel);
        this.callback.onFailed(postOkModel.getMessage());
    }

    @Override
    public void onNext(Response<List<FamilyItemBean>> response) {
        // Example: a body of [] or null takes the no-data path, while a body with two entries goes
        // to onSuccess.
        if (response.body() == null || response.body().isEmpty()) {
            this.callback.onSuccessNoData();
        } else {
            this.callback.onSuccess(response.body());
        }
    }
}
