/*
 * Handles the reply to TeleMyEditableInfoDetailActivity.submitPatientInfo. It carries the sex
 * code, nickname and birth text captured at submit time, so the activity can apply them once the
 * server accepts.
 */
package com.prilerix.edtpatient.section.dianxin;

import android.text.TextUtils;

import com.prilerix.framework_common.callback.SimpleDataCallback;

class EditableInfoSaveCallback extends SimpleDataCallback<String> {
    final TeleMyEditableInfoDetailActivity activity;
    final String sexStr;
    final String nname;
    final String birth;

    EditableInfoSaveCallback(TeleMyEditableInfoDetailActivity activity, String sexStr,
            String nname, String birth) {
        this.activity = activity;
        this.sexStr = sexStr;
        this.nname = nname;
        this.birth = birth;
    }

    @Override
    public void onSuccess(String result) {
        activity.updatePatientInfo(sexStr, nname, birth);
    }

    @Override
    public void onFailed(String msg) {
        super.onFailed(msg);
        // Null or empty failure messages are not shown.
        if (!TextUtils.isEmpty(msg)) {
            activity.showToastMessage(msg);
        }
    }
}
