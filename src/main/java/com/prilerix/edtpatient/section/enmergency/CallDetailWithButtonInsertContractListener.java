/*
 * Opens InsertContractActivity from CallDetailWithButtonActivity when a dialog button bound to it
 * is clicked. It behaves exactly like CallDetailWithButtonInsertContractDialogListener and ignores
 * the dialog and the button index.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.DialogInterface;
import android.content.Intent;

import com.prilerix.edtpatient.section.appendinfo.InsertContractActivity;

class CallDetailWithButtonInsertContractListener implements DialogInterface.OnClickListener {

    private final CallDetailWithButtonActivity activity;

    CallDetailWithButtonInsertContractListener(CallDetailWithButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 插入紧急联系人
        activity.startActivity(new Intent(activity
                , InsertContractActivity.class));
    }
}
