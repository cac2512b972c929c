/*
 * Confirms a case deletion from a dialog by deleting the list item whose position was captured
 * when the dialog was built.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.DialogInterface;

import com.prilerix.framework_common.util.ClickGuard;

/**
 * 监听删除数据的确定按钮。
 */
class DeleteCaseConfirmListener implements DialogInterface.OnClickListener {
    final CaseListActivity activity;
    /**
     * Index into the case list, fixed at construction.
     */
    final int position;

    DeleteCaseConfirmListener(CaseListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface id, int position) {
        // Taps that ClickGuard judges too fast are ignored, which keeps a double tap from asking
        // for the delete twice.
        if (ClickGuard.isFastClick()) return;
        activity.deleteCase(this.position);
    }
}
