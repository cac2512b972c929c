/*
 * Base presenter. The given ActivityModule fills its dependencies in the constructor, before any
 * subclass constructor body runs. Each subclass returns its request Observable from getRequestApi,
 * and subscribe attaches a subscriber to it.
 */
package com.prilerix.edtpatient.core.base;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.framework_model.patient.api.Marker;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.api.SinkBodyProvider;
import com.prilerix.framework_model.patient.api.SourceBodyProvider;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public abstract class BasePresenter implements Marker {

    public Gson gson;
    public PatientApi apiService;
    public EhPatient user;
    protected SourceBodyProvider firstService;
    protected SinkBodyProvider secondService;
    protected PatientApi thirdService;
    protected PatientApi fourthService;

    private Subscription subscription;

    public BasePresenter(ActivityModule component) {
        component.inject(this);
    }

    public void subscribe(Subscriber subscriber) {
        Observable observable = getRequestApi();
        // A null Observable means there is no request: nothing subscribes, and the stored
        // subscription keeps its previous value.
        if (observable != null) {
            subscription = observable.subscribe(subscriber);
        }
    }

    public abstract Observable getRequestApi();

}
