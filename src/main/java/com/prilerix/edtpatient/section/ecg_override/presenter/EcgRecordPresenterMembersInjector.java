package com.prilerix.edtpatient.section.ecg_override.presenter;

import b.b_2;

import com.prilerix.framework_model.patient.api.PatientApi;

import e.a.a_2;

import java.text.SimpleDateFormat;

public final class EcgRecordPresenterMembersInjector implements b_2<EcgRecordPresenter> {
    private final a_2<SimpleDateFormat> dateFormatProvider;
    private final a_2<PatientApi> patientApiProvider;

    public EcgRecordPresenterMembersInjector(a_2<SimpleDateFormat> dateFormatProvider,
                                             a_2<PatientApi> patientApiProvider) {
        this.dateFormatProvider = dateFormatProvider;
        this.patientApiProvider = patientApiProvider;
    }

    public static b_2<EcgRecordPresenter> create(
            a_2<SimpleDateFormat> dateFormatProvider,
            a_2<PatientApi> patientApiProvider) {
        return new EcgRecordPresenterMembersInjector(dateFormatProvider, patientApiProvider);
    }

    @Override
    public void a(EcgRecordPresenter instance) {
        // A null instance fails fast with a message instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both providers are queried on every call, so each presenter gets whatever they
            // return at that moment.
            instance.dateFormat = this.dateFormatProvider.get();
            instance.patientApi = this.patientApiProvider.get();
        }
    }
}
