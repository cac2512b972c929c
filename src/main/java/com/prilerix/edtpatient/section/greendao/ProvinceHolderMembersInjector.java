/*
 * Dagger members injector that assigns ProvinceHolder.dataManager from a PatientApi provider, with
 * create as a static factory for the same object.
 */
package com.prilerix.edtpatient.section.greendao;

import dagger.MembersInjector;

import com.prilerix.framework_model.patient.api.PatientApi;

import javax.inject.Provider;

public final class ProvinceHolderMembersInjector implements MembersInjector<ProvinceHolder> {

    private final Provider<PatientApi> provider;

    public ProvinceHolderMembersInjector(Provider<PatientApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ProvinceHolder> create(Provider<PatientApi> provider) {
        return new ProvinceHolderMembersInjector(provider);
    }

    @Override
    public void injectMembers(ProvinceHolder instance) {
        // A null instance is rejected with a NullPointerException before the provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls provider.get() on each injection, so whether holders share one PatientApi depends
        // on the provider's scope.
        instance.dataManager = provider.get();
    }
}
