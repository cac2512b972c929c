/*
 * Supplies a PatientApi to Dagger by asking the builder's ActivityModule for getPatientDataApi on
 * every get call and rejecting a null result.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.framework_model.patient.api.PatientApi;

class PatientDataProvider implements Factory<PatientApi> {
  private final ActivityModule patientApi;

  final MapActivityComponentImpl.Builder module;

  final MapActivityComponentImpl component;

  PatientDataProvider(MapActivityComponentImpl component, MapActivityComponentImpl.Builder module) {
    this.component = component;
    this.module = module;
    // The module is copied from the builder once here, so a later change to the builder's
    // activityModule never reaches get.
    this.patientApi = module.activityModule;
  }

  @Override
  public PatientApi get() {
    PatientApi api = patientApi.getPatientDataApi();
    // Fails if the module hands back null for a non-nullable binding
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
    return api;
  }
}
