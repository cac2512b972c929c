/*
 * Receives patient details and fills the AddEnmergencyInfoActivity form with them.
 */
package com.prilerix.edtpatient.section.enmergency;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

class PatientDetailFillCallback extends SimpleDataCallback<EhPatientDetail> {
    final AddEnmergencyInfoActivity activity;

    PatientDetailFillCallback(AddEnmergencyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EhPatientDetail data) {

        // runOnUiThread moves fillFromDetail onto the main thread, where Android requires view
        // updates to happen.
        activity.runOnUiThread(() -> activity.fillFromDetail(data));
    }
}
