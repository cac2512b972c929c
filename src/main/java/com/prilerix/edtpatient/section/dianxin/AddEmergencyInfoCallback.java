/*
 * Callback for the emergency-info request sent by TeleAddEmergencyInfoActivity.goNext; its success
 * handler does nothing, so other outcomes are left to the base class.
 */
package com.prilerix.edtpatient.section.dianxin;

import com.prilerix.framework_common.callback.SimpleDataCallback;

class AddEmergencyInfoCallback extends SimpleDataCallback<String> {
    final TeleAddEmergencyInfoActivity activity;

    AddEmergencyInfoCallback(TeleAddEmergencyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
    }
}
