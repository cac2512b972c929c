package com.prilerix.edtpatient.injection;

import com.prilerix.framework_model.patient.interceptor.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory yields the HttpLoggingInterceptor from provideHttpLoggingInterceptor, whatever the
 * class name suggests.
 */
public final class PatientRepositoryFactory implements Factory<HttpLoggingInterceptor>
{
    private final AppComponentModule module;

    public PatientRepositoryFactory(AppComponentModule module)
    {
        this.module = module;
    }

    public static Factory<HttpLoggingInterceptor> create(AppComponentModule module)
    {
        return new PatientRepositoryFactory(module);
    }

    @Override
    public HttpLoggingInterceptor get()
    {
        // Takes no inputs. A null from the module throws NullPointerException here.
        HttpLoggingInterceptor interceptor = module.provideHttpLoggingInterceptor();
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
