/*
 * Button handler that closes a dialog and then finishes the activity that showed it, taking the
 * user off that screen.
 */
package com.prilerix.edtpatient.helper;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;

final class DismissAndFinishListener implements View.OnClickListener {

    final AlertDialog dialog;

    final EhcapBaseActivity activity;

    DismissAndFinishListener(AlertDialog dialog, EhcapBaseActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
