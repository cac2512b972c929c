package com.prilerix.edtpatient.coupon;

import com.prilerix.framework_model.patient.api.PatientApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ServiceListLoader.apiService from the given provider.
 */
public final class ServiceListLoaderMembersInjector implements MembersInjector<ServiceListLoader> {

    private final Provider<PatientApi> apiServiceProvider;

    public ServiceListLoaderMembersInjector(Provider<PatientApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ServiceListLoader> create(Provider<PatientApi> apiServiceProvider) {
        return new ServiceListLoaderMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(ServiceListLoader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
    }
}
