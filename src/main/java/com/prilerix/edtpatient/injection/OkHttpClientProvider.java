/*
 * Adapts AppComponentModule.createLoggingOkHttpClient to Dagger's Factory interface. get()
 * resolves the cache store, error interceptor, Gson and patient providers left to right, hands
 * them to the module and rejects a null client. Without a DoubleCheck wrapper, each get() builds a
 * new client.
 */
package com.prilerix.edtpatient.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.interceptor.CacheStore;
import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final AppComponentModule module;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EhPatient> patientProvider;

  public OkHttpClientProvider(
      AppComponentModule module,
      Provider<CacheStore> cacheStoreProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<EhPatient> patientProvider) {
    this.module = module;
    this.cacheStoreProvider = cacheStoreProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.patientProvider = patientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all four providers, so unmemoized ones such as the patient provider query
    // PatientComponent again.
    OkHttpClient provided = module.createLoggingOkHttpClient(cacheStoreProvider.get(), errorInterceptorProvider.get(), gsonProvider.get(), patientProvider.get());
    checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * AppComponentBuilder calls this and wraps the result in DoubleCheck, so that graph builds one
   * client.
   */
  public static Factory<OkHttpClient> create(
      AppComponentModule module,
      Provider<CacheStore> cacheStoreProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<EhPatient> patientProvider) {
    return new OkHttpClientProvider(module, cacheStoreProvider, errorInterceptorProvider, gsonProvider, patientProvider);
  }
}
