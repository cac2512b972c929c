/*
 * Relays the body of a care-item response to a data callback; FamilyRepository.getCareItemQuietly
 * subscribes it to the care reminder request.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.bean.patient.family.CareItemBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class CareItemQuietSubscriber extends LoadingSubscriber<Response<CareItemBean>> {
    final FamilyRepository repository;
    final SimpleDataCallback callback;

    /**
     * Uses the superclass's no-argument constructor, so unlike CareItemSubscriber it gets no
     * activity and no progress or error-message flags.
     */
    CareItemQuietSubscriber(FamilyRepository familyRepository, SimpleDataCallback simpleDataCallback) {
        this.repository = familyRepository;
        this.callback = simpleDataCallback;
    }

    @Override
    public void onNext(Response<CareItemBean> response) {
        this.callback.onSuccess(response.body());
    }
}
