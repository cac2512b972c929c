package com.prilerix.edtpatient.injection;

import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.prilerix.framework_model.patient.interceptor.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * Builds a OkHttpClient from only the logging and error interceptors. Unlike ClientFactory, it never requests
 * an AuthTokenInterceptor or the EhPatient behind one.
 */
public final class BasicClientFactory implements Factory<OkHttpClient>
{
    private final AppComponentModule module;
    private final Provider<CacheStore> patientProvider;
    private final Provider<ErrorInterceptor> settingsProvider;

    public BasicClientFactory(AppComponentModule module, Provider<CacheStore> patientProvider, Provider<ErrorInterceptor> settingsProvider)
    {
        this.module = module;
        this.patientProvider = patientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<OkHttpClient> create(AppComponentModule module, Provider<CacheStore> patientProvider, Provider<ErrorInterceptor> settingsProvider)
    {
        return new BasicClientFactory(module, patientProvider, settingsProvider);
    }

    @Override
    public OkHttpClient get()
    {
        // Logging first, error second, matching provideBasicClient. A null OkHttpClient throws
        // NullPointerException.
        OkHttpClient client = module.createOkHttpClient(patientProvider.get(), settingsProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
