/*
 * Handles the neutral button of the delete prompt that EditManagerActivity builds; the body is
 * empty, so pressing it only lets AlertDialog dismiss the prompt.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final EditManagerActivity activity;

    CancelDialogListener(EditManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
