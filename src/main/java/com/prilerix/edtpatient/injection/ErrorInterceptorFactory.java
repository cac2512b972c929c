/*
 * Adapts AppComponentModule.createErrorInterceptor to Dagger's Factory interface and rejects a
 * null result with NullPointerException.
 */
package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies an ErrorInterceptor. Each get() builds a new one from the
 * current Gson unless the caller wraps it in DoubleCheck.
 */
public final class ErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  private final AppComponentModule module;

  private final Provider<Gson> gsonProvider;

  public ErrorInterceptorFactory(AppComponentModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // Resolving Gson inside get() rather than in the constructor defers the PatientComponent
    // lookup until first use.
    ErrorInterceptor provided = module.createErrorInterceptor(gsonProvider.get());
    checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point used by AppComponentBuilder, which wraps the result in DoubleCheck.
   */
  public static Factory<ErrorInterceptor> create(AppComponentModule module, Provider<Gson> gsonProvider) {
    return new ErrorInterceptorFactory(module, gsonProvider);
  }
}
