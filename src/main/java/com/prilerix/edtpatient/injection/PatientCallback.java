/*
 * Holds the module and patient passed to AuthSession.start by AppComponentModule.registerPatient;
 * it declares no methods of its own.
 */
package com.prilerix.edtpatient.injection;

import com.prilerix.framework_model.patient.auth.AuthCallback;
import com.prilerix.framework_model.patient.bean.EhPatient;

class PatientCallback implements AuthCallback {
    final EhPatient patient;
    final AppComponentModule appComponentModule;

    PatientCallback(AppComponentModule appComponentModule,EhPatient patient) {
        this.patient = patient;
        this.appComponentModule = appComponentModule;
    }
}
