/*
 * Dialog button handler that opens InsertContractActivity from CallDetailWithButtonActivity. It
 * ignores both the dialog and which button was pressed, so every button it is attached to does the
 * same thing.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.DialogInterface;
import android.content.Intent;

import com.prilerix.edtpatient.section.appendinfo.InsertContractActivity;

class CallDetailWithButtonInsertContractDialogListener implements DialogInterface.OnClickListener {

    private final CallDetailWithButtonActivity activity;

    CallDetailWithButtonInsertContractDialogListener(CallDetailWithButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 插入紧急联系人
        activity.startActivity(new Intent(activity
                , InsertContractActivity.class));
    }
}
