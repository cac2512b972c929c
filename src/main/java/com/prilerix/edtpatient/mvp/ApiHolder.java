/*
 * Captures the activity and its mApiService once at construction and keeps both in private fields
 * with no accessors.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_model.patient.api.PatientApi;

public class ApiHolder {
    private EhcapBaseActivity activity;
    private PatientApi apiService;
    public ApiHolder(EhcapBaseActivity activity) {
        this.activity = activity;
        apiService = activity.mApiService;
    }

}
