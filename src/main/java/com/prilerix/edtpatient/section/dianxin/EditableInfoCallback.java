/*
 * Fills the editable-info screen with the fetched patient detail: the ID number, the real name and
 * the nickname fields.
 */
package com.prilerix.edtpatient.section.dianxin;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

class EditableInfoCallback extends SimpleDataCallback<EhPatientDetail> {
    final TeleMyEditableInfoDetailActivity activity;

    EditableInfoCallback(TeleMyEditableInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(EhPatientDetail patientDetail) {
        // The field updates are posted with runOnUiThread, because views may only be touched on
        // the main thread, whichever thread delivered the reply.
        activity.runOnUiThread(() -> {
            activity.updateIdNumber(patientDetail.getId_number());
            activity.mEtAppinfoName.setText(patientDetail.getReal_name());
            activity.mEtAppinfoNickname.setText(patientDetail.getName());
        });
    }
}
