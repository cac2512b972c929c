/*
 * Produces a PatientApi from the module's createApiService, fed with a Retrofit that is drawn from
 * retrofitProvider on every get() call.
 */
package com.prilerix.edtpatient.injection;

import com.prilerix.framework_model.patient.api.PatientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientServiceFactory implements Factory<PatientApi>
{
    private final AppComponentModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PatientServiceFactory(AppComponentModule module, Provider<Retrofit> retrofitProvider)
    {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<PatientApi> create(AppComponentModule module, Provider<Retrofit> retrofitProvider)
    {
        return new PatientServiceFactory(module, retrofitProvider);
    }

    @Override
    public PatientApi get()
    {
        // This has the same shape as PatientApiFactory and PatientLocalFactory; only the module
        // method differs. Changing that call therefore changes which PatientApi this binding
        // yields.
        PatientApi api = module.createApiService(retrofitProvider.get());
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
