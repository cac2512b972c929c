/*
 * Handles the positive button of the delete prompt, the one labelled for deleting the user
 * together with their data, by calling the edit screen's presenter with true.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.content.DialogInterface;

import com.prilerix.framework_common.util.ClickGuard;

class DeleteUserDataListener implements DialogInterface.OnClickListener {
    final EditManagerActivity activity;

    DeleteUserDataListener(EditManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When ClickGuard.isFastClick() returns true, the method returns early and sends no delete
        // request for that click.
        if (ClickGuard.isFastClick()) return;
        activity.editPresenter.deleteUser(activity.user.getHuid(), true);
    }
}
