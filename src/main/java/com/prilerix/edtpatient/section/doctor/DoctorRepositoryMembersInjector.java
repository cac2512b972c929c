package com.prilerix.edtpatient.section.doctor;

import b.b_2;

import com.prilerix.framework_model.patient.api.PatientApi;

import e.a.a_2;

/**
 * Fills DoctorRepository.patientService from the given provider.
 */
public final class DoctorRepositoryMembersInjector implements b_2<DoctorRepository> {

    private final a_2<PatientApi> provider;

    public DoctorRepositoryMembersInjector(a_2<PatientApi> provider) {
        this.provider = provider;

    }


    public static b_2<DoctorRepository> create(a_2<PatientApi> provider) {
        return new DoctorRepositoryMembersInjector(provider);
    }

    @Override
    public void a(DoctorRepository instance) {
        // A null target fails at once with a clear message instead of failing at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.patientService = provider.get();
    }
}
