/*
 * Dagger members injector that fills the network, JSON and date-format fields of an
 * AddAddressActivity. The constructor, or create, stores seven providers. injectMembers then calls
 * get on each provider and assigns the result to the matching activity field. Each injectMembers
 * call asks every provider again, so whether the activity shares instances with other objects
 * depends on how those providers are scoped. Injection has to run before the activity uses any of
 * these fields.
 */
package com.prilerix.edtpatient.section.enmergency;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import java.text.SimpleDateFormat;

import com.prilerix.framework_model.patient.api.PatientApi;

public final class AddAddressMembersInjector implements MembersInjector<AddAddressActivity> {
    private final Provider<Gson> gsonProvider;

    /**
     * Two OkHttpClient providers and three PatientApi providers share types. Only parameter position keeps
     * them apart, so the order must match in create, the constructor and callers.
     */
    private final Provider<OkHttpClient> clientProvider;

    /**
     * One of three PatientApi providers, along with the file and default ones. It feeds
     * mRawApiService.
     */
    private final Provider<PatientApi> rawApiServiceProvider;

    /**
     * Feeds the activity's mRawClinet field, separate from the client that clientProvider
     * supplies.
     */
    private final Provider<OkHttpClient> rawClientProvider;

    private final Provider<SimpleDateFormat> simpleDateFormatProvider;

    private final Provider<PatientApi> fileApiServiceProvider;

    private final Provider<PatientApi> apiServiceProvider;

    public AddAddressMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<PatientApi> rawApiServiceProvider,
            Provider<OkHttpClient> rawClientProvider,
            Provider<SimpleDateFormat> simpleDateFormatProvider,
            Provider<PatientApi> fileApiServiceProvider,
            Provider<PatientApi> apiServiceProvider) {
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.rawApiServiceProvider = rawApiServiceProvider;
        this.rawClientProvider = rawClientProvider;
        this.simpleDateFormatProvider = simpleDateFormatProvider;
        this.fileApiServiceProvider = fileApiServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It adds no logic and just
     * forwards the seven providers.
     */
    public static MembersInjector<AddAddressActivity> create(
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<PatientApi> rawApiServiceProvider,
            Provider<OkHttpClient> rawClientProvider,
            Provider<SimpleDateFormat> simpleDateFormatProvider,
            Provider<PatientApi> fileApiServiceProvider,
            Provider<PatientApi> apiServiceProvider) {
        return new AddAddressMembersInjector(
                gsonProvider,
                clientProvider,
                rawApiServiceProvider,
                rawClientProvider,
                simpleDateFormatProvider,
                fileApiServiceProvider,
                apiServiceProvider);
    }


    @Override
    public void injectMembers(AddAddressActivity instance) {
        // A null target fails fast with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider feeds exactly one field. Swapping two providers of the same type, such as
        // two of the PatientApi ones, would still compile but wire the wrong service into the
        // field.
        instance.mGson = gsonProvider.get();
        instance.mClient = clientProvider.get();
        instance.mRawApiService = rawApiServiceProvider.get();
        instance.mRawClinet = rawClientProvider.get();
        instance.mSimpleDateFormat = simpleDateFormatProvider.get();
        instance.mFileApiService = fileApiServiceProvider.get();
        instance.mApiService = apiServiceProvider.get();
    }
}
