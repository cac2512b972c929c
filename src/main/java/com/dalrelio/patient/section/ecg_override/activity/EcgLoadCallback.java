package com.dalrelio.patient.section.ecg_override.activity;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class EcgLoadCallback extends SimpleDataCallback<RealmPatientEcgObject> {

    final ShowLocalEcgActivity activity;

    EcgLoadCallback(ShowLocalEcgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RealmPatientEcgObject m_param) {
        // The record and its huid are put on the activity first, so they are set by the time
        // initData is called.
        activity.ecgObject = m_param;
        activity.ecgId = activity.ecgObject.getHuid();
        activity.initData();
    }
}
