/*
 * Callback for an uploaded ECG record result that holds the main activity but takes no action when
 * the call succeeds.
 */
package com.prilerix.edtpatient;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class EcgUploadSubscriber extends SimpleDataCallback<RealmPatientEcgObject> {
    final BaseMainActivity activity;

    EcgUploadSubscriber(final BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final RealmPatientEcgObject realmPatientEcgObject) {

    }
}
