/*
 * Supplies the objects behind the patient component: it holds an EhPatient plus a sink and a
 * source body provider passed to its constructor and returns them unchanged, and it creates a new
 * default Gson and a new "yyyy-MM-dd HH:mm" SimpleDateFormat on each call. Null constructor
 * arguments are accepted here but make the matching factory's get() throw.
 */
package com.prilerix.framework_model.patient.di;

import com.prilerix.framework_model.patient.api.SinkBodyProvider;
import com.prilerix.framework_model.patient.api.SourceBodyProvider;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;

public class PatientModule {

    private EhPatient patient;
    private SinkBodyProvider repository;
    private SourceBodyProvider patientService;

    public PatientModule(EhPatient patient, SinkBodyProvider repository, SourceBodyProvider patientService){
        this.patient = patient;
        this.repository = repository;
        this.patientService = patientService;
    }

    public Gson provideGson(){
        return new GsonBuilder().create();
    }

    public SourceBodyProvider getPatientService() {
        return patientService;
    }

    public SimpleDateFormat provideDateFormat(){
        return new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    public SinkBodyProvider getRepository(){return repository;}

    EhPatient getPatient(){return patient;}
}
