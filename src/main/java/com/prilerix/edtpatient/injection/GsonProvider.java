/*
 * Supplies Gson by asking PatientComponent on every get(); nothing is cached here, and a null
 * result throws NullPointerException.
 */
package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.di.PatientComponent;
import com.google.gson.Gson;

import dagger.internal.Factory;

class GsonProvider implements Factory<Gson> {
  private final PatientComponent patientComponent;

  GsonProvider(AppComponentBuilder appComponentBuilder, AppComponentBuilder.Builder builder) {


    // Read from the Builder at construction, so the component must be set before initialize runs.
    this.patientComponent = builder.patientComponent;
  }

  /**
   * Returns the instance supplied by the patient component.
   */
  @Override
  public Gson get() {

    Gson instance = patientComponent.provideGson();
    checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;

  }
}
