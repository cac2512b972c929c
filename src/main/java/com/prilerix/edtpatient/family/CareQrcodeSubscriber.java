/*
 * Delivers the body of a QR-code creation response to a data callback.
 * FamilyRepository.createCareQrcode subscribes it on the main thread with the repository's flag
 * and active values.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class CareQrcodeSubscriber extends LoadingSubscriber<Response<CareQrcodeBean>> {
    final FamilyRepository repository;
    final SimpleDataCallback callback;

    /**
     * The two booleans are handed unchanged to LoadingSubscriber.
     */
    CareQrcodeSubscriber(FamilyRepository familyRepository, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback simpleDataCallback) {
        super(baseActivity, showProgress, showErrorMsg);
        this.repository = familyRepository;
        this.callback = simpleDataCallback;
    }

    @Override
    public void onNext(Response<CareQrcodeBean> response) {
        // Only onNext is overridden, so errors are handled by LoadingSubscriber alone; this class
        // never calls the callback's onFailed.
        this.callback.onSuccess(response.body());
    }
}
