/*
 * Declares the five objects the patient component exposes: a Gson, a date formatter, the
 * EhPatient, and its source and sink body providers, supplied by DaggerPatientComponent.
 */
package com.prilerix.framework_model.patient.di;

import com.prilerix.framework_model.patient.api.SinkBodyProvider;
import com.prilerix.framework_model.patient.api.SourceBodyProvider;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

public interface PatientComponent {

    Gson provideGson();
    SimpleDateFormat provideDateFormat();
    EhPatient getPatient();

    SourceBodyProvider getPatientService();

    SinkBodyProvider getRepository();

}
