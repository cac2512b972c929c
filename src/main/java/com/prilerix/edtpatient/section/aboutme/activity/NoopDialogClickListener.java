/*
 * A MySettingActivity dialog click listener that does nothing when a button is clicked.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.DialogInterface;

class NoopDialogClickListener implements DialogInterface.OnClickListener {
    final MySettingActivity activity;

    NoopDialogClickListener(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
