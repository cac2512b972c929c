/*
 * Dagger factory that builds the AuthTokenInterceptor from an EhPatient. get() takes the EhPatient
 * from ehPatientProvider, passes it to the module's createAuthTokenInterceptor and refuses a null
 * result. ClientFactory consumes this type through its sessionProvider.
 */
package com.prilerix.edtpatient.injection;

import com.prilerix.edtpatient.core.base.AuthTokenInterceptor;
import com.prilerix.framework_model.patient.bean.EhPatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Factory<AuthTokenInterceptor>
{
    private final AppComponentModule module;
    private final Provider<EhPatient> ehPatientProvider;

    public SessionFactory(AppComponentModule module, Provider<EhPatient> ehPatientProvider)
    {
        this.module = module;
        this.ehPatientProvider = ehPatientProvider;
    }

    public static Factory<AuthTokenInterceptor> create(AppComponentModule module, Provider<EhPatient> ehPatientProvider)
    {
        return new SessionFactory(module, ehPatientProvider);
    }

    @Override
    public AuthTokenInterceptor get()
    {
        // The EhPatient is fetched on every get(), so each interceptor is built around whatever
        // EhPatient the provider returns at that moment.
        AuthTokenInterceptor interceptor = module.createAuthTokenInterceptor(ehPatientProvider.get());
        // A null interceptor makes this throw NullPointerException before any client factory can
        // use it.
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
