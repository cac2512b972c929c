/*
 * Supplies the Android main-thread scheduler as the SourceBodyProvider body; UserApplication
 * passes it into PatientModule with ClientProviderModule.
 */
package com.prilerix.framework_model.patient.base;

import com.prilerix.framework_model.patient.api.SourceBodyProvider;

import rx.Scheduler;

class SchedulerModule implements SourceBodyProvider {

    final UserApplication application;

    SchedulerModule(UserApplication application) {
        this.application = application;
    }

    @Override
    public Scheduler getBody() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
