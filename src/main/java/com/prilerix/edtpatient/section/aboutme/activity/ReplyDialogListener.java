/*
 * Dialog button listener for the reply screen whose click has no effect of its own.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.DialogInterface;

/**
 * 对话框按钮点击，不做处理。
 */
class ReplyDialogListener implements DialogInterface.OnClickListener {
    final ReplyActivity activity;

    ReplyDialogListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
