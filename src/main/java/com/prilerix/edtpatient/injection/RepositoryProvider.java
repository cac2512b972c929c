package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.api.SinkBodyProvider;
import com.prilerix.framework_model.patient.di.PatientComponent;

import dagger.internal.Factory;

/**
 * Supplies the SinkBodyProvider from getRepository(), and each get() calls
 * the component again.
 */
class RepositoryProvider implements Factory<SinkBodyProvider> {
  private final PatientComponent patientComponent;

  RepositoryProvider(AppComponentBuilder appComponentBuilder, AppComponentBuilder.Builder builder) {


    this.patientComponent = builder.patientComponent;
  }

  /**
   * Returns the instance supplied by the patient component.
   */
  @Override
  public SinkBodyProvider get() {

    SinkBodyProvider instance = patientComponent.getRepository();
    checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;

  }
}
