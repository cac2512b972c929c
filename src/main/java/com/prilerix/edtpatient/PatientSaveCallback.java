/*
 * Carries the application and the patient given to savePatient into the AuthSession that
 * savePatient starts.
 */
package com.prilerix.edtpatient;

import com.prilerix.framework_model.patient.auth.AuthCallback;
import com.prilerix.framework_model.patient.bean.EhPatient;

class PatientSaveCallback implements AuthCallback {
    final EhcPatientApplication application;
    final EhPatient patient;

    PatientSaveCallback(EhcPatientApplication application, EhPatient patient) {
        this.application = application;
        this.patient = patient;
    }
}
