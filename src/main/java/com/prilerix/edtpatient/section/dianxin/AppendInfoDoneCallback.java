/*
 * Final step of the append-info flow: once registerPatient succeeds, it sends the user to the main
 * screen through the activity's skipToMainActivity.
 */
package com.prilerix.edtpatient.section.dianxin;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

class AppendInfoDoneCallback extends SimpleDataCallback<EhPatientDetail> {
    final TeleAppendInfoActivity activity;

    AppendInfoDoneCallback(TeleAppendInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EhPatientDetail ehPatientDetail) {
        activity.skipToMainActivity(activity.mContext);
    }
}
