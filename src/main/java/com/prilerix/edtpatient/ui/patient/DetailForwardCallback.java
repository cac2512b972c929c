/*
 * Passes the detail from the second, TelecomService fetch on to the subscriber's original
 * callback; only success is forwarded, and failures keep the base handling.
 */
package com.prilerix.edtpatient.ui.patient;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

class DetailForwardCallback extends SimpleDataCallback<EhPatientDetail> {
    final PatientDetailSubscriber outer;

    DetailForwardCallback(PatientDetailSubscriber outer) {
        this.outer = outer;
    }

    @Override public void onSuccess(EhPatientDetail data) {
        outer.callback.onSuccess(data);
    }
}
