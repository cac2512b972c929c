/*
 * Cancel handler for the permission-denied dialog. A click on cancel takes no action of its own.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.DialogInterface;

/**
 * 用户点取消按钮。
 */
class PermissionSettingsCancelListener implements DialogInterface.OnClickListener {
    /**
     * The permission listener reference is held but never read.
     */
    final CallPermissionListener listener;

    PermissionSettingsCancelListener(CallPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
