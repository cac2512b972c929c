/*
 * Handles the negative button of the delete prompt, labelled for deleting only the user. It passes
 * the same ClickGuard check as DeleteUserDataListener but calls deleteUser with false.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.content.DialogInterface;

import com.prilerix.framework_common.util.ClickGuard;

class DeleteUserListener implements DialogInterface.OnClickListener {
    final EditManagerActivity activity;

    DeleteUserListener(EditManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ClickGuard.isFastClick()) return;
        activity.editPresenter.deleteUser(activity.user.getHuid(), false);
    }
}
