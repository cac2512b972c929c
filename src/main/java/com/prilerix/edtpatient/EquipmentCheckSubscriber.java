/*
 * After a device lookup, records in PatientSession whether the patient has a device, then hands
 * the pending intent back to the activity.
 */
package com.prilerix.edtpatient;

import android.content.Intent;

import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class EquipmentCheckSubscriber extends SimpleDataCallback<EquipmentModle> {
    final BaseMainActivity activity;
    final Intent intent;

    EquipmentCheckSubscriber(final BaseMainActivity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onSuccess(final EquipmentModle equipmentModle) {
        if (equipmentModle != null) {
            // A non-null serial number counts as a bound device; a null model leaves both the
            // session flag and the intent untouched.
            PatientSession.setDeviceEnabled(equipmentModle.getSerialno() != null);
            if (intent != null) activity.dispatchIntent(intent);
        }
    }
}
