/*
 * Supplies RxJava's IO scheduler as the SinkBodyProvider body; UserApplication passes it into
 * PatientModule.
 */
package com.prilerix.framework_model.patient.base;

import com.prilerix.framework_model.patient.api.SinkBodyProvider;

import rx.Scheduler;

class ClientProviderModule implements SinkBodyProvider {

    final UserApplication application;

    ClientProviderModule(UserApplication app) {
        this.application = app;
    }

    @Override
    public Scheduler getBody() {
        return rx.schedulers.Schedulers.io();
    }

}
