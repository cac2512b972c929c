/*
 * Forwards the body of a care-item response to a data callback. FamilyRepository.getCareItem
 * subscribes it on the main thread to the getCareLike request, passing the repository's flag and
 * active values.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.patient.family.CareItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class CareItemSubscriber extends LoadingSubscriber<Response<CareItemBean>> {
    final FamilyRepository repository;
    final SimpleDataCallback callback;

    /**
     * showProgress and showErrorMsg go straight to LoadingSubscriber; the repository fills them
     * from its flag and active fields.
     */
    CareItemSubscriber(FamilyRepository familyRepository, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback simpleDataCallback) {
        super(baseActivity, showProgress, showErrorMsg);
        this.repository = familyRepository;
        this.callback = simpleDataCallback;
    }

    @Override
    public void onNext(Response<CareItemBean> response) {
        // The body is passed even when null, with no empty check, unlike FamilyListSubscriber.
        this.callback.onSuccess(response.body());
    }
}
