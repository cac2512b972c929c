package com.prilerix.edtpatient.injection;

import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.edtpatient.core.base.AuthTokenInterceptor;
import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.prilerix.framework_model.patient.interceptor.CacheStore;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * The widest OkHttpClient factory shown. It feeds the logging, error and auth-token interceptors, plus a Gson
 * and an EhPatient, into provideFullClient.
 */
public final class FullClientFactory implements Factory<OkHttpClient>
{
    private final AppComponentModule module;
    private final Provider<CacheStore> patientProvider;
    private final Provider<ErrorInterceptor> settingsProvider;
    private final Provider<AuthTokenInterceptor> sessionProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<EhPatient> ehPatientProvider;

    public FullClientFactory(
            AppComponentModule module,
            Provider<CacheStore> patientProvider,
            Provider<ErrorInterceptor> settingsProvider,
            Provider<AuthTokenInterceptor> sessionProvider,
            Provider<Gson> gsonProvider,
            Provider<EhPatient> ehPatientProvider)
    {
        this.module = module;
        this.patientProvider = patientProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.gsonProvider = gsonProvider;
        this.ehPatientProvider = ehPatientProvider;
    }

    public static Factory<OkHttpClient> create(
            AppComponentModule module,
            Provider<CacheStore> patientProvider,
            Provider<ErrorInterceptor> settingsProvider,
            Provider<AuthTokenInterceptor> sessionProvider,
            Provider<Gson> gsonProvider,
            Provider<EhPatient> ehPatientProvider)
    {
        return new FullClientFactory(module, patientProvider, settingsProvider, sessionProvider, gsonProvider, ehPatientProvider);
    }

    @Override
    public OkHttpClient get()
    {
        // Arguments must stay in the order provideFullClient declares: logging interceptor, error
        // interceptor, auth-token interceptor, Gson, EhPatient. All five providers are asked again
        // on every call, in that order, before the module runs. A null OkHttpClient throws
        // NullPointerException.
        OkHttpClient client = module.createFullOkHttpClient(
                patientProvider.get(),
                settingsProvider.get(),
                sessionProvider.get(),
                gsonProvider.get(),
                ehPatientProvider.get());
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
