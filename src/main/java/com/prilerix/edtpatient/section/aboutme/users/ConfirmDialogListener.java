/*
 * Handles the positive button of the maximum-users notice in EquipmentUsersActivity; the body is
 * empty, so pressing it only lets AlertDialog close the notice.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final EquipmentUsersActivity activity;

    ConfirmDialogListener(EquipmentUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


    }
}
