/*
 * Creates the network objects the component wires together: a CacheStore, an ErrorInterceptor,
 * four OkHttpClient variants, four Retrofit instances and the PatientApi services made from them.
 * The Retrofit builders differ only in base URL, and all use Gson conversion and RxJava call
 * adapters, so API methods can return Observables. The client builders share 15-second connect,
 * read and write timeouts and differ in which interceptors they chain, in the order added. The
 * full-client builder also starts an auth session as a side effect.
 */
package com.prilerix.edtpatient.injection;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.listener.TokenInterceptor;
import com.prilerix.edtpatient.core.base.AuthTokenInterceptor;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.auth.AuthSession;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.interceptor.CacheStore;
import com.prilerix.framework_model.patient.interceptor.ErrorInterceptor;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the HTTP clients, Retrofit instances and API services used by the component.
 */
public class AppComponentModule {
    /**
     * Read only by createFullOkHttpClient, to get the patient it registers.
     */
    private EhcPatientApplication application;

    public AppComponentModule(EhcPatientApplication application) {
        this.application = application;
    }

    /**
     * All four PatientApi creators call retrofit.create with the same interface; they differ only
     * in which Retrofit the caller passes in.
     */
    PatientApi createPatientApi(Retrofit retrofit) {
        return retrofit.create(PatientApi.class);
    }

    PatientApi createPatientDataApi(Retrofit retrofit) {
        return retrofit.create(PatientApi.class);
    }

    PatientApi createPatientRepoApi(Retrofit retrofit) {
        return retrofit.create(PatientApi.class);
    }

    PatientApi createApiService(Retrofit retrofit) {
        return retrofit.create(PatientApi.class);
    }

    /**
     * Points at the storage host, while the other three builders share one service base URL;
     * Retrofit requires the base URL to end in a slash, as each one here does.
     */
    public Retrofit createFileRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://storage.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public Retrofit createApiRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public Retrofit createSyncRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public Retrofit createServiceRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("https://service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Starts an auth session tagged "patient" with a callback that holds this module and the
     * patient.
     */
    private void registerPatient(EhPatient patient) {
        AuthSession.start(new PatientCallback(this, patient), "patient");
    }

    /**
     * The CacheStore is added as the first interceptor in every client built here.
     */
    public CacheStore createCacheStore() {
        return new CacheStore("com.prilerix.patient", false, false);
    }

    public ErrorInterceptor createErrorInterceptor(Gson gson) {
        return new ErrorInterceptor(gson);
    }

    public AuthTokenInterceptor createAuthTokenInterceptor(EhPatient patient) {
        return new AuthTokenInterceptor(patient);
    }

    /**
     * Registers the application's patient before building, so each call invokes AuthSession.start
     * again; requests then pass the cache, error, token and server interceptors in that order.
     */
    public OkHttpClient createFullOkHttpClient(CacheStore cacheStore,
                                               ErrorInterceptor errorInterceptor,
                                               AuthTokenInterceptor authTokenInterceptor, Gson gson, EhPatient patient) {
        registerPatient(application.getPatient());
        return new OkHttpClient.Builder()
                .addInterceptor(cacheStore)
                .addInterceptor(errorInterceptor)
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public OkHttpClient createLoggingOkHttpClient(CacheStore cacheStore,
                                                  ErrorInterceptor errorInterceptor, Gson gson, EhPatient patient) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC level logs request and response lines only, without headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Logging sits between the cache store and the server interceptor in the chain.
        return new OkHttpClient.Builder()
                .addInterceptor(cacheStore)
                .addInterceptor(logging)
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }


    /**
     * Chains the supplied auth interceptor after the error interceptor and starts no auth session.
     */
    public OkHttpClient createAuthOkHttpClient(CacheStore cacheStore,
                                               ErrorInterceptor errorInterceptor,
                                               AuthTokenInterceptor authTokenInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(cacheStore)
                .addInterceptor(errorInterceptor)
                .addInterceptor(authTokenInterceptor)
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Minimal chain: cache store, error interceptor, then the server interceptor.
     */
    public OkHttpClient createOkHttpClient(CacheStore cacheStore,
                                           ErrorInterceptor errorInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(cacheStore)
                .addInterceptor(errorInterceptor)
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }
}
