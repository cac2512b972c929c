/*
 * Dialog click listener whose onClick takes no action, for a button that needs a listener but no
 * behavior.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final MyTeamActivity myTeamActivity;

    NoOpDialogListener(MyTeamActivity myTeamActivity) {
        this.myTeamActivity = myTeamActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
