/*
 * Base class whose constructor asks the application's component to fill the patient API, current
 * patient and Gson fields, so subclasses can use them once construction finishes.
 */
package com.prilerix.edtpatient.section.enmergency;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.google.gson.Gson;

import javax.inject.Inject;

public class EmergencyBase {

    @Inject
    protected PatientApi patientRepository;

    @Inject
    protected EhPatient patient;

    @Inject
    protected Gson gson;

    public EmergencyBase() {
        EhcPatientApplication.getInstance().getAppComponent().inject(EmergencyBase.this);
    }
}
