/*
 * Dagger members injector for MapActivity. It holds ten providers: the same seven network, JSON
 * and date-format ones the address injector uses, plus the map, the location source and the
 * location client. injectMembers copies one value from each provider into the activity's fields.
 * create and the public constructor take the providers in one fixed order. Injection has to run
 * before the activity touches the map or location fields.
 */
package com.prilerix.edtpatient.section.enmergency;

import dagger.MembersInjector;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.prilerix.edtpatient.LocationModule.LocationSourceAdapter;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import java.text.SimpleDateFormat;

public final class MapActivityMembersInjector implements MembersInjector<MapActivity> {
    private final Provider<Gson> gsonProvider;

    /**
     * clientProvider and rawClientProvider both have type OkHttpClient, so only their position tells them
     * apart.
     */
    private final Provider<OkHttpClient> clientProvider;

    /**
     * Three providers share the PatientApi type (raw, file and default). Like the two OkHttpClient
     * ones, only their position tells them apart.
     */
    private final Provider<PatientApi> rawApiServiceProvider;

    private final Provider<OkHttpClient> rawClientProvider;

    private final Provider<SimpleDateFormat> simpleDateFormatProvider;

    private final Provider<PatientApi> fileApiServiceProvider;

    private final Provider<PatientApi> apiServiceProvider;

    private final Provider<AMap> aMapProvider;

    /**
     * Its values go into MapActivity.locationSource, typed as the LocationSourceAdapter from
     * LocationModule.
     */
    private final Provider<LocationSourceAdapter> sharedDataProvider;

    private final Provider<AMapLocationClient> aMapLocationClientProvider;

    public MapActivityMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<PatientApi> rawApiServiceProvider,
            Provider<OkHttpClient> rawClientProvider,
            Provider<SimpleDateFormat> simpleDateFormatProvider,
            Provider<PatientApi> fileApiServiceProvider,
            Provider<PatientApi> apiServiceProvider,
            Provider<AMap> aMapProvider,
            Provider<LocationSourceAdapter> sharedDataProvider,
            Provider<AMapLocationClient> aMapLocationClientProvider) {
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.rawApiServiceProvider = rawApiServiceProvider;
        this.rawClientProvider = rawClientProvider;
        this.simpleDateFormatProvider = simpleDateFormatProvider;
        this.fileApiServiceProvider = fileApiServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.aMapProvider = aMapProvider;
        this.sharedDataProvider = sharedDataProvider;
        this.aMapLocationClientProvider = aMapLocationClientProvider;
    }


    /**
     * Forwards all ten providers unchanged to the constructor. Callers must pass them in the
     * declared order, since mixing up two arguments of the same type still compiles.
     */
    public static MembersInjector<MapActivity> create(
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<PatientApi> rawApiServiceProvider,
            Provider<OkHttpClient> rawClientProvider,
            Provider<SimpleDateFormat> simpleDateFormatProvider,
            Provider<PatientApi> fileApiServiceProvider,
            Provider<PatientApi> apiServiceProvider,
            Provider<AMap> aMapProvider,
            Provider<LocationSourceAdapter> sharedDataProvider,
            Provider<AMapLocationClient> aMapLocationClientProvider) {
        return new MapActivityMembersInjector(
                gsonProvider,
                clientProvider,
                rawApiServiceProvider,
                rawClientProvider,
                simpleDateFormatProvider,
                fileApiServiceProvider,
                apiServiceProvider,
                aMapProvider,
                sharedDataProvider,
                aMapLocationClientProvider);
    }


    @Override
    public void injectMembers(MapActivity instance) {
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The first seven assignments match AddAddressMembersInjector field for field, covering
        // the fields both activities receive.
        instance.mGson = gsonProvider.get();
        instance.mClient = clientProvider.get();
        instance.mRawApiService = rawApiServiceProvider.get();
        instance.mRawClinet = rawClientProvider.get();
        instance.mSimpleDateFormat = simpleDateFormatProvider.get();
        instance.mFileApiService = fileApiServiceProvider.get();
        instance.mApiService = apiServiceProvider.get();
        // The map and location objects are assigned last. Every injectMembers call overwrites
        // these fields with whatever each provider returns at that moment.
        instance.aMap = aMapProvider.get();
        instance.locationSource = sharedDataProvider.get();
        instance.locationClient = aMapLocationClientProvider.get();
    }
}
