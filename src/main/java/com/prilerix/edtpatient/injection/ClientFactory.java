package com.prilerix.edtpatient.injection;

import com.prilerix.edtpatient.core.base.AuthTokenInterceptor;
import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.prilerix.framework_model.patient.interceptor.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import h.G;
import javax.inject.Provider;

/**
 * Builds a G from three interceptors. patientProvider, settingsProvider and sessionProvider carry
 * the logging, error and auth-token interceptors, so go by their types, not their names.
 */
public final class ClientFactory implements Factory<G>
{
    private final AppComponentModule module;
    private final Provider<HttpLoggingInterceptor> patientProvider;
    private final Provider<ErrorInterceptor> settingsProvider;
    private final Provider<AuthTokenInterceptor> sessionProvider;

    public ClientFactory(
            AppComponentModule module,
            Provider<HttpLoggingInterceptor> patientProvider,
            Provider<ErrorInterceptor> settingsProvider,
            Provider<AuthTokenInterceptor> sessionProvider)
    {
        this.module = module;
        this.patientProvider = patientProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<G> create(
            AppComponentModule module,
            Provider<HttpLoggingInterceptor> patientProvider,
            Provider<ErrorInterceptor> settingsProvider,
            Provider<AuthTokenInterceptor> sessionProvider)
    {
        return new ClientFactory(module, patientProvider, settingsProvider, sessionProvider);
    }

    @Override
    public G get()
    {
        // Arguments must stay in logging, error, auth-token order to match provideClient. Every
        // call asks all three providers again before the module runs.
        G client = module.provideClient(patientProvider.get(), settingsProvider.get(), sessionProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
