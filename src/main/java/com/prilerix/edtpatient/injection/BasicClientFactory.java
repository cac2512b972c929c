package com.prilerix.edtpatient.injection;

import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.prilerix.framework_model.patient.interceptor.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import h.G;
import javax.inject.Provider;

/**
 * Builds a G from only the logging and error interceptors. Unlike ClientFactory, it never requests
 * an AuthTokenInterceptor or the EhPatient behind one.
 */
public final class BasicClientFactory implements Factory<G>
{
    private final AppComponentModule module;
    private final Provider<HttpLoggingInterceptor> patientProvider;
    private final Provider<ErrorInterceptor> settingsProvider;

    public BasicClientFactory(AppComponentModule module, Provider<HttpLoggingInterceptor> patientProvider, Provider<ErrorInterceptor> settingsProvider)
    {
        this.module = module;
        this.patientProvider = patientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<G> create(AppComponentModule module, Provider<HttpLoggingInterceptor> patientProvider, Provider<ErrorInterceptor> settingsProvider)
    {
        return new BasicClientFactory(module, patientProvider, settingsProvider);
    }

    @Override
    public G get()
    {
        // Logging first, error second, matching provideBasicClient. A null G throws
        // NullPointerException.
        G client = module.provideBasicClient(patientProvider.get(), settingsProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
