package com.prilerix.edtpatient.section.message;

import com.prilerix.framework_model.patient.api.PatientApi;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Sets the repository's api and date format from the component's providers.
 */
public final class PushMessageRepositoryMembersInjector implements MembersInjector<PushMessageRepository> {
  private final Provider<PatientApi> apiServiceProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public PushMessageRepositoryMembersInjector(Provider<PatientApi> apiServiceProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<PushMessageRepository> create(Provider<PatientApi> apiServiceProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    return new PushMessageRepositoryMembersInjector(apiServiceProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(PushMessageRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.dateFormat = dateFormatProvider.get();
  }
}
