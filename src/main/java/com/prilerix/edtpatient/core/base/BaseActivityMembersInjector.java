/*
 * Dagger members injector that fills EhcapBaseActivity's injected fields from seven providers.
 * create builds it, and injectMembers pulls one value from each provider per call. The activity
 * fields are assigned directly, so they must stay visible from this package. Whether each
 * injection gets fresh or shared instances depends on each provider's scope, not on this class.
 */
package com.prilerix.edtpatient.core.base;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.prilerix.framework_model.patient.api.PatientApi;

import java.text.SimpleDateFormat;

/**
 * Fills seven fields of EhcapBaseActivity. Two providers share type OkHttpClient and three share PatientApi,
 * so swapping same-typed arguments still compiles but wires the wrong instance into a field.
 */
public final class BaseActivityMembersInjector implements MembersInjector<EhcapBaseActivity> {
    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> clientProvider;
    private final Provider<PatientApi> rawApiServiceProvider;
    private final Provider<OkHttpClient> rawClientProvider;
    private final Provider<SimpleDateFormat> simpleDateFormatProvider;
    private final Provider<PatientApi> fileApiServiceProvider;
    private final Provider<PatientApi> apiServiceProvider;

    public BaseActivityMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<PatientApi> rawApiServiceProvider,
            Provider<OkHttpClient> rawClientProvider,
            Provider<SimpleDateFormat> simpleDateFormatProvider,
            Provider<PatientApi> fileApiServiceProvider,
            Provider<PatientApi> apiServiceProvider
    ) {
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.rawApiServiceProvider = rawApiServiceProvider;
        this.rawClientProvider = rawClientProvider;
        this.simpleDateFormatProvider = simpleDateFormatProvider;
        this.fileApiServiceProvider = fileApiServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static factory with the same argument order as the constructor. Generated component code
     * calls it, so the order of its parameters is part of its contract.
     */
    public static MembersInjector<EhcapBaseActivity> create(
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<PatientApi> rawApiServiceProvider,
            Provider<OkHttpClient> rawClientProvider,
            Provider<SimpleDateFormat> simpleDateFormatProvider,
            Provider<PatientApi> fileApiServiceProvider,
            Provider<PatientApi> apiServiceProvider
    ) {
        return new BaseActivityMembersInjector(
                gsonProvider,
                clientProvider,
                rawApiServiceProvider,
                rawClientProvider,
                simpleDateFormatProvider,
                fileApiServiceProvider,
                apiServiceProvider
        );
    }

    @Override
    public void injectMembers(EhcapBaseActivity instance) {
        // Fails fast on null, before any provider is touched, so no provider side effects run for
        // a bad call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per provider, in declaration order. If a provider throws, fields assigned
        // before it stay set and later fields stay untouched.
        instance.mGson = this.gsonProvider.get();
        instance.mClient = this.clientProvider.get();
        instance.mRawApiService = this.rawApiServiceProvider.get();
        instance.mRawClinet = this.rawClientProvider.get();
        instance.mSimpleDateFormat = this.simpleDateFormatProvider.get();
        instance.mFileApiService = this.fileApiServiceProvider.get();
        instance.mApiService = this.apiServiceProvider.get();
    }
}
