/*
 * Dagger factory that yields a PatientApi through the ActivityModule's getPatientApi method, not
 * getPatientDataApi, calling it afresh on every get and rejecting null.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.framework_model.patient.api.PatientApi;

class PatientRecordProvider implements Factory<PatientApi> {
  private final ActivityModule patientApi;

  final MapActivityComponentImpl.Builder module;

  final MapActivityComponentImpl component;

  PatientRecordProvider(MapActivityComponentImpl component, MapActivityComponentImpl.Builder module) {
    this.component = component;
    this.module = module;
    // Only this module reference is used by get; it is read from the builder once, at
    // construction.
    this.patientApi = module.activityModule;
  }

  @Override
  public PatientApi get() {
    PatientApi api = patientApi.getPatientApi();
    // Fails if the module hands back null for a non-nullable binding
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
    return api;
  }
}
