/*
 * Dagger members injector that fills EcgRecordPresenter's dateFormat and patientApi from two
 * providers. create only wraps the providers, and injectMembers sets both fields on a presenter.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import dagger.MembersInjector;

import com.prilerix.framework_model.patient.api.PatientApi;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class EcgRecordPresenterMembersInjector implements MembersInjector<EcgRecordPresenter> {
    private final Provider<SimpleDateFormat> dateFormatProvider;
    private final Provider<PatientApi> patientApiProvider;

    public EcgRecordPresenterMembersInjector(Provider<SimpleDateFormat> dateFormatProvider,
                                             Provider<PatientApi> patientApiProvider) {
        this.dateFormatProvider = dateFormatProvider;
        this.patientApiProvider = patientApiProvider;
    }

    public static MembersInjector<EcgRecordPresenter> create(
            Provider<SimpleDateFormat> dateFormatProvider,
            Provider<PatientApi> patientApiProvider) {
        return new EcgRecordPresenterMembersInjector(dateFormatProvider, patientApiProvider);
    }

    @Override
    public void injectMembers(EcgRecordPresenter instance) {
        if (instance == null) {
            // A null target is rejected before either provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() on the providers, so whether presenters share instances
            // depends on the providers' scope.
            instance.dateFormat = this.dateFormatProvider.get();
            instance.patientApi = this.patientApiProvider.get();
        }
    }
}
