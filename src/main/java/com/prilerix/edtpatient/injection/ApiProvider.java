package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.api.SinkBodyProvider;
import com.prilerix.framework_model.patient.di.PatientComponent;

import dagger.internal.Factory;

/**
 * Despite the name, this supplies the SinkBodyProvider from getRepository(), and each get() calls
 * the component again.
 */
class ApiProvider implements Factory<SinkBodyProvider> {
  private final PatientComponent patientComponent;

  ApiProvider(AppComponentBuilder appComponentBuilder, AppComponentBuilder.Builder builder) {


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
