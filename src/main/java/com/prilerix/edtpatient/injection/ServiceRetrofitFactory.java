/*
 * Every get() asks clientProvider for an OkHttpClient and hands it to createServiceRetrofit. The
 * resulting Retrofit is built on that client, and nothing is held between calls.
 */
package com.prilerix.edtpatient.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that makes a Retrofit by passing a OkHttpClient from clientProvider to
 * provideServiceRetrofit on the module.
 */
public final class ServiceRetrofitFactory implements Factory<Retrofit>
{
    private final AppComponentModule module;
    /**
     * The interceptors applied by the Retrofit come from whichever OkHttpClient binding feeds this
     * provider.
     */
    private final Provider<OkHttpClient> clientProvider;

    public ServiceRetrofitFactory(AppComponentModule module, Provider<OkHttpClient> clientProvider)
    {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static Factory<Retrofit> create(AppComponentModule module, Provider<OkHttpClient> clientProvider)
    {
        return new ServiceRetrofitFactory(module, clientProvider);
    }

    @Override
    public Retrofit get()
    {
        // The client is fetched first; if the provider throws, createServiceRetrofit never runs.
        Retrofit retrofit = module.createServiceRetrofit(clientProvider.get());
        // checkNotNull turns a null Retrofit into a NullPointerException carrying this message.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
