/*
 * Dagger members injector that fills an EcgRepository's apiService, dateFormat and downloadService
 * fields from three providers. create builds it from those providers. injectMembers calls get() on
 * each provider every time it runs, so whether instances are shared between repositories depends
 * on how each provider is scoped.
 */
package com.prilerix.edtpatient.section.ecg_override;

import dagger.MembersInjector;

import com.prilerix.framework_model.patient.api.PatientApi;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class EcgRepositoryMembersInjector implements MembersInjector<EcgRepository> {
  private final Provider<PatientApi> apiServiceProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;
  /**
   * A second PatientApi provider, separate from apiServiceProvider, supplies the client that
   * fetchFile uses for downloads.
   */
  private final Provider<PatientApi> downloadServiceProvider;

  public EcgRepositoryMembersInjector(
      Provider<PatientApi> apiServiceProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<PatientApi> downloadServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  public static MembersInjector<EcgRepository> create(
      Provider<PatientApi> apiServiceProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<PatientApi> downloadServiceProvider) {
    return new EcgRepositoryMembersInjector(
        apiServiceProvider, dateFormatProvider, downloadServiceProvider);
  }

  @Override
  public void injectMembers(EcgRepository instance) {
    // A null repository is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.dateFormat = dateFormatProvider.get();
    instance.downloadService = downloadServiceProvider.get();
  }
}
