/*
 * Sets EmergencyBase's three injected fields from providers, with one get() per field on each
 * injectMembers call. The static create method builds the same injector as the constructor.
 */
package com.prilerix.edtpatient.section.enmergency;

import dagger.MembersInjector;

import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class EmergencyBaseMembersInjector implements MembersInjector<EmergencyBase> {
  private final Provider<PatientApi> patientRepositoryProvider;
  private final Provider<EhPatient> patientProvider;
  private final Provider<Gson> gsonProvider;

  public EmergencyBaseMembersInjector(
      Provider<PatientApi> patientRepositoryProvider,
      Provider<EhPatient> patientProvider,
      Provider<Gson> gsonProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.patientProvider = patientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<EmergencyBase> create(
      Provider<PatientApi> patientRepositoryProvider,
      Provider<EhPatient> patientProvider,
      Provider<Gson> gsonProvider) {
    return new EmergencyBaseMembersInjector(patientRepositoryProvider, patientProvider, gsonProvider);
  }

  @Override
  public void injectMembers(EmergencyBase instance) {
    // A null instance fails fast with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are pulled from the providers on every call, so whether instances are shared between
    // targets depends on each provider, not on this injector.
    instance.patientRepository = patientRepositoryProvider.get();
    instance.patient = patientProvider.get();
    instance.gson = gsonProvider.get();
  }
}
