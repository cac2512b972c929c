/*
 * Supplies the EhPatient by calling PatientComponent.getPatient() on every get(), without caching.
 * A null result throws NullPointerException.
 */
package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.di.PatientComponent;

import dagger.internal.Factory;

class PatientProvider implements Factory<EhPatient> {
  private final PatientComponent patientComponent;

  PatientProvider(AppComponentBuilder appComponentBuilder, AppComponentBuilder.Builder builder) {


    this.patientComponent = builder.patientComponent;
  }

  /**
   * Returns the instance supplied by the patient component.
   */
  @Override
  public EhPatient get() {

    // Since nothing is cached here, later get() calls see whatever patient the component returns
    // at that time.
    EhPatient instance = patientComponent.getPatient();
    checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;

  }
}
