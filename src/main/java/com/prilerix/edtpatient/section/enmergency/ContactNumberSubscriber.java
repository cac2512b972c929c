/*
 * Handles the emergency contact list response by storing a phone number in the activity's
 * contactNumber field. A missing body or an empty list leaves the field unchanged.
 */
package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.List;

import retrofit2.Response;

class ContactNumberSubscriber extends LoadingSubscriber<Response<List<DangerContractBean>>> {

    private final CallDetailWithButtonActivity activity;

    ContactNumberSubscriber(CallDetailWithButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<DangerContractBean>> response) {
        if (response.body() != null) {
            if (response.body().size() != 0) {
                // Only the contact at index 0 is used; any later contacts are ignored.
                activity.contactNumber = response.body().get(0).getPhone();
            }
        }
    }

    @Override
    public void onCompleted() {

    }
}
