/*
 * Turns a Retrofit from its provider into a PatientApi through
 * AppComponentModule.createPatientApi, rejecting a null result.
 */
package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.api.PatientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Factory<PatientApi> {
  private final AppComponentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceProvider(AppComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientApi get() {
    // The Retrofit is resolved at each get(); AppComponentBuilder passes the memoized service
    // Retrofit, so repeated calls reuse one Retrofit.
    PatientApi provided = module.createPatientApi(retrofitProvider.get());
    checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * AppComponentBuilder wraps the result in DoubleCheck.
   */
  public static Factory<PatientApi> create(AppComponentModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceProvider(module, retrofitProvider);
  }
}
