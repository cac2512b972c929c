/*
 * Once patient details load, stores them in MeasureGuidePadActivity's mUser and then calls
 * requestVisitorCheck, so the check runs with the fresh details already in place.
 */
package com.prilerix.edtpatient.section.detection;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

/**
 * 请求用户信息回调
 */
class PatientDetailCallback extends SimpleDataCallback<EhPatientDetail> {

    final MeasureGuidePadActivity activity;

    PatientDetailCallback(MeasureGuidePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EhPatientDetail result) {
        this.activity.mUser.setBean(result);
        this.activity.requestVisitorCheck();
    }
}
