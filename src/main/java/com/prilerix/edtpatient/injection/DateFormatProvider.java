/*
 * Supplies the SimpleDateFormat from PatientComponent. It calls the component on every get() with
 * no caching, and a null result throws NullPointerException.
 */
package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.di.PatientComponent;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

class DateFormatProvider implements Factory<SimpleDateFormat> {
  private final PatientComponent patientComponent;

  /**
   * Copies patientComponent out of the Builder at construction, so it must already be set.
   */
  DateFormatProvider(AppComponentBuilder appComponentBuilder, AppComponentBuilder.Builder builder) {


    this.patientComponent = builder.patientComponent;
  }

  /**
   * Returns the instance supplied by the patient component.
   */
  @Override
  public SimpleDateFormat get() {

    SimpleDateFormat instance = patientComponent.provideDateFormat();
    checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;

  }
}
