/*
 * Dagger factory that turns a Retrofit from retrofitProvider into a PatientApi through the
 * module's createPatientDataApi, throwing NullPointerException instead of returning null.
 */
package com.prilerix.edtpatient.injection;

import com.prilerix.framework_model.patient.api.PatientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientApiFactory implements Factory<PatientApi>
{
    private final AppComponentModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PatientApiFactory(AppComponentModule module, Provider<Retrofit> retrofitProvider)
    {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<PatientApi> create(AppComponentModule module, Provider<Retrofit> retrofitProvider)
    {
        return new PatientApiFactory(module, retrofitProvider);
    }

    @Override
    public PatientApi get()
    {
        // PatientLocalFactory and PatientServiceFactory yield the same PatientApi type through
        // other module methods, so which one a caller gets depends on which factory is wired in.
        PatientApi api = module.createPatientDataApi(retrofitProvider.get());
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
