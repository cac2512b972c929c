package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.framework_model.patient.api.PatientApi;

class PatientRepositoryFactory implements b_2<PatientApi> {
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
        PatientApi api = appModule.getPatientApi();
        c_2.a(api, "Cannot return null from a non-@Nullable component method");
        return api;
    }
}
