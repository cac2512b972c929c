/*
 * A Dagger members injector that sets DoctorRepository.patientService from a Provider on each
 * injectMembers call. create is a static factory for it.
 */
package com.prilerix.edtpatient.section.doctor;

import dagger.MembersInjector;

import com.prilerix.framework_model.patient.api.PatientApi;

import javax.inject.Provider;

public final class DoctorRepositoryMembersInjector implements MembersInjector<DoctorRepository> {

    private final Provider<PatientApi> provider;

    public DoctorRepositoryMembersInjector(Provider<PatientApi> provider) {
        this.provider = provider;

    }


    public static MembersInjector<DoctorRepository> create(Provider<PatientApi> provider) {
        return new DoctorRepositoryMembersInjector(provider);
    }

    @Override
    public void injectMembers(DoctorRepository instance) {
        // A null target fails at once with NullPointerException, before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // provider.get() runs on every injection, so the provider decides whether repositories
        // share one PatientApi.
        instance.patientService = provider.get();
    }
}
