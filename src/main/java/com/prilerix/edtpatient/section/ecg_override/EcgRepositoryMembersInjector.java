package com.prilerix.edtpatient.section.ecg_override;

import b.b_2;

import com.prilerix.framework_model.patient.api.PatientApi;

import e.a.a_2;

import java.text.SimpleDateFormat;

/**
 * Sets EcgRepository's three injected fields; each provider's get() runs at injection time.
 */
public final class EcgRepositoryMembersInjector implements b_2<EcgRepository> {
  private final a_2<PatientApi> apiServiceProvider;
  private final a_2<SimpleDateFormat> dateFormatProvider;
  private final a_2<PatientApi> downloadServiceProvider;

  public EcgRepositoryMembersInjector(
      a_2<PatientApi> apiServiceProvider,
      a_2<SimpleDateFormat> dateFormatProvider,
      a_2<PatientApi> downloadServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  public static b_2<EcgRepository> create(
      a_2<PatientApi> apiServiceProvider,
      a_2<SimpleDateFormat> dateFormatProvider,
      a_2<PatientApi> downloadServiceProvider) {
    return new EcgRepositoryMembersInjector(
        apiServiceProvider, dateFormatProvider, downloadServiceProvider);
  }

  @Override
  public void a(EcgRepository instance) {
    // A null target is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // apiService and downloadService share the type PatientApi, so they are told apart only by
    // argument position; swapping them still compiles.
    instance.apiService = apiServiceProvider.get();
    instance.dateFormat = dateFormatProvider.get();
    instance.downloadService = downloadServiceProvider.get();
  }
}
