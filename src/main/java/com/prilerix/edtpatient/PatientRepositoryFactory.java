/*
 * Dagger provider returning the PatientApi from ActivityModule.getPatientRepo, with the module
 * taken from the component builder at construction and a null result turned into an exception by
 * Preconditions.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.framework_model.patient.api.PatientApi;

class PatientRepositoryFactory implements Factory<PatientApi> {
    private final ActivityModule appModule;

    final MapActivityComponentImpl component;

    final MapActivityComponentImpl.Builder holder;

    PatientRepositoryFactory(final MapActivityComponentImpl component, final MapActivityComponentImpl.Builder holder) {
        this.component = component;
        this.holder = holder;
        appModule = holder.activityModule;
    }

    @Override
    public PatientApi get() {
        // Each call asks the module again; any reuse of one instance is up to the module.
        PatientApi api = appModule.getPatientRepo();
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
