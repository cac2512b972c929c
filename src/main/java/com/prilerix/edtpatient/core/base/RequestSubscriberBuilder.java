/*
 * Fluent builder that collects an activity, an optional success toast and two flags, then creates
 * a RequestSubscriber that reads them.
 */
package com.prilerix.edtpatient.core.base;

import app.http.rx.LoadingSubscriber;

public class RequestSubscriberBuilder<T> {

    EhcapBaseActivity activity;
    String toastMessage;
    boolean showLoading;
    /**
     * Both flags default to false, so build() with no setters gives a subscriber that shows no
     * loading and never finishes the activity.
     */
    boolean finishOnSuccess;

    public RequestSubscriberBuilder(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    public RequestSubscriberBuilder setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
        return this;
    }

    public RequestSubscriberBuilder setShowLoading(boolean show) {
        this.showLoading = show;
        return this;
    }

    public RequestSubscriberBuilder setFinishOnSuccess(boolean finishOnSuccess) {
        this.finishOnSuccess = finishOnSuccess;
        return this;
    }

    public LoadingSubscriber<T> build() {
        return new RequestSubscriber<T>(this);
    }
}
