package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.api.SourceBodyProvider;
import com.prilerix.framework_model.patient.di.PatientComponent;

import dagger.internal.Factory;

/**
 * Supplies the SourceBodyProvider from getPatientService(), and each get()
 * calls the component again.
 */
class PatientServiceProvider implements Factory<SourceBodyProvider> {
  private final PatientComponent patientComponent;

  PatientServiceProvider(AppComponentBuilder appComponentBuilder, AppComponentBuilder.Builder builder) {


    this.patientComponent = builder.patientComponent;
  }

  /**
   * Returns the instance supplied by the patient component.
   */
  @Override
  public SourceBodyProvider get() {

    SourceBodyProvider instance = patientComponent.getPatientService();
    checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;

  }
}
