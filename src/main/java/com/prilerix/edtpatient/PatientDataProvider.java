package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.framework_model.patient.api.PatientApi;

/**
 * Supplies PatientApi from the module's patientDataApi; PatientRecordProvider uses
 * patientRecordApi for the same type, so these two calls must stay distinct.
 */
class PatientDataProvider implements b_2<PatientApi> {
  private final ActivityModule patientApi;

  final MapActivityComponentImpl.Builder module;

  final MapActivityComponentImpl component;

  PatientDataProvider(MapActivityComponentImpl component, MapActivityComponentImpl.Builder module) {
    this.component = component;
    this.module = module;
    // The module is read once here, so reassigning the builder's activityModule afterwards does
    // not affect this provider.
    this.patientApi = module.activityModule;
  }

  @Override
  public PatientApi get() {
    PatientApi api = patientApi.patientDataApi();
    // Fails if the module hands back null for a non-nullable binding
    c_2.a(api, "Cannot return null from a non-@Nullable component method");
    return api;
  }
}
