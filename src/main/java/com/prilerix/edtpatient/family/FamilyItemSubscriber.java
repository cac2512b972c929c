/*
 * Passes the body of a single family-entry response to a data callback.
 * FamilyRepository.getFamilyItem subscribes it to the getCare request with the repository's flags.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class FamilyItemSubscriber extends LoadingSubscriber<Response<FamilyItemBean>> {
    final FamilyRepository repository;
    final SimpleDataCallback callback;

    /**
     * The booleans go straight to LoadingSubscriber.
     */
    FamilyItemSubscriber(FamilyRepository familyRepository, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback simpleDataCallback) {
        super(baseActivity, showProgress, showErrorMsg);
        this.repository = familyRepository;
        this.callback = simpleDataCallback;
    }

    @Override
    public void onNext(Response<FamilyItemBean> response) {
        // The body may be null; it is passed on without a check.
        this.callback.onSuccess(response.body());
    }
}
