/*
 * Holds a PatientApi field that the application's component injects while the private constructor
 * runs.
 */
package com.prilerix.edtpatient.section.pay;

import com.prilerix.edtpatient.EhcPatientApplication;

public class PayInjector {

    com.prilerix.framework_model.patient.api.PatientApi repository;

    private PayInjector() {
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
    }

}
