/*
 * Dagger factory for an OkHttpClient that needs three inputs: a CacheStore, an ErrorInterceptor
 * and an AuthTokenInterceptor. On each get() it draws one value from each provider, passes them to
 * the module's createAuthOkHttpClient, and then rejects a null client. No client is cached here,
 * so repeated get() calls run the module again.
 */
package com.prilerix.edtpatient.injection;

import com.prilerix.edtpatient.core.base.AuthTokenInterceptor;
import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.prilerix.framework_model.patient.interceptor.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * Builds a OkHttpClient from three interceptors. patientProvider, settingsProvider and sessionProvider carry
 * the logging, error and auth-token interceptors, so go by their types, not their names.
 */
public final class ClientFactory implements Factory<OkHttpClient>
{
    private final AppComponentModule module;
    private final Provider<CacheStore> patientProvider;
    private final Provider<ErrorInterceptor> settingsProvider;
    /**
     * Of the three providers, only this one supplies the AuthTokenInterceptor type, which
     * SessionFactory in this package builds from an EhPatient.
     */
    private final Provider<AuthTokenInterceptor> sessionProvider;

    public ClientFactory(
            AppComponentModule module,
            Provider<CacheStore> patientProvider,
            Provider<ErrorInterceptor> settingsProvider,
            Provider<AuthTokenInterceptor> sessionProvider)
    {
        this.module = module;
        this.patientProvider = patientProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static Factory<OkHttpClient> create(
            AppComponentModule module,
            Provider<CacheStore> patientProvider,
            Provider<ErrorInterceptor> settingsProvider,
            Provider<AuthTokenInterceptor> sessionProvider)
    {
        // Each call wraps the same four references in a fresh factory; nothing is resolved until
        // get() runs.
        return new ClientFactory(module, patientProvider, settingsProvider, sessionProvider);
    }

    @Override
    public OkHttpClient get()
    {
        // Java evaluates arguments left to right, so patientProvider, then settingsProvider, then
        // sessionProvider are asked before the module runs. The argument positions follow the
        // parameter order of createAuthOkHttpClient.
        OkHttpClient client = module.createAuthOkHttpClient(patientProvider.get(), settingsProvider.get(), sessionProvider.get());
        // A null client becomes a NullPointerException here rather than being handed on to a
        // Retrofit factory.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
