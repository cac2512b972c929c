/*
 * Handles the reference list fetched for EcgSimpleActivity and rebuilds the activity's references
 * from it. onNext keeps one reference for each of the types MORNING, SPORT and COMPLETE, adds them
 * in that order with empty placeholders for any type that is absent, then calls initView to build
 * the tabs and pager. onError shows the message and still calls initView with whatever references
 * holds, which is empty if no onNext has run. Reference types other than these three are ignored.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.text.TextUtils;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.ecg.EcgReference;

import java.util.List;

import retrofit2.Response;

class EcgReferenceSubscriber extends LoadingSubscriber<Response<List<EcgReference>>> {

    final EcgSimpleActivity activity;

    EcgReferenceSubscriber(EcgSimpleActivity activity) {
        this.activity = activity;
    }

    @Override public void onCompleted() {
        activity.hideLoading();
    }

    @Override public void onError(PostOkModel postOkModel) {
        activity.showErrorToast(postOkModel.getMessage());
        activity.initView();
        activity.hideLoading();
    }

    @Override public void onNext(Response<List<EcgReference>> listResponse) {
        activity.hideLoading();
        // The list is cleared first so that a second result replaces its contents rather than
        // appending to them.
        activity.references.clear();
        EcgReference morningRef = null;
        EcgReference sportRef = null;
        EcgReference completeRef = null;
        if (listResponse != null && listResponse.body() != null && !listResponse.body().isEmpty()) {
            // When a type occurs more than once, the later entry wins; for example, two SPORT
            // entries leave the second in sportRef.
            for (EcgReference ecgReference : listResponse.body()) {
                if (TextUtils.equals(ecgReference.getRef_type(), "MORNING")) {
                    morningRef = ecgReference;
                }
                if (TextUtils.equals(ecgReference.getRef_type(), "SPORT")) {
                    sportRef = ecgReference;
                }
                if (TextUtils.equals(ecgReference.getRef_type(), "COMPLETE")) {
                    completeRef = ecgReference;
                }
            }
        }
        // a missing reference type gets an empty entry so every tab has a page
        if (morningRef != null) {
            activity.references.add(morningRef);
        } else {
            morningRef = new EcgReference();
            morningRef.setRef_type("MORNING");
            activity.references.add(morningRef);
        }
        if (sportRef != null) {
            activity.references.add(sportRef);
        } else {
            sportRef = new EcgReference();
            sportRef.setRef_type("SPORT");
            activity.references.add(sportRef);
        }
        if (completeRef != null) {
            activity.references.add(completeRef);
        } else {
            completeRef = new EcgReference();
            completeRef.setRef_type("COMPLETE");
            activity.references.add(completeRef);
        }

        // The view is built only after references holds one entry per type in MORNING, SPORT,
        // COMPLETE order, the same order as the tab titles in initTabs.
        activity.initView();
    }
}
