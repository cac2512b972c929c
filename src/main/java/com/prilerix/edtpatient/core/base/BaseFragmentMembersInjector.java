/*
 * Dagger MembersInjector for BaseFragment. It keeps one provider per injected field. When
 * injectMembers runs, it takes a value from each provider and assigns it to the matching public
 * field of the fragment. The static create method builds the same object as the constructor.
 */
package com.prilerix.edtpatient.core.base;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

import com.prilerix.framework_model.patient.api.PatientApi;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Gson> gsonProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;
  private final Provider<PatientApi> apiServiceProvider;

  public BaseFragmentMembersInjector(Provider<Gson> gsonProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<PatientApi> apiServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Gson> gsonProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<PatientApi> apiServiceProvider) {
    return new BaseFragmentMembersInjector(gsonProvider, dateFormatProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null target fails with NullPointerException before any provider is called, so no provider
    // work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = this.gsonProvider.get();
    instance.mSimpleDateFormat = this.dateFormatProvider.get();
    instance.mApiService = this.apiServiceProvider.get();
  }
}
