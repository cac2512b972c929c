/*
 * View click handler that dismisses the ActionDialog given at construction and does nothing else
 * to ShowEcgNewActivity.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.view.View;

import com.prilerix.framework_common.view.ActionDialog;

class DismissClickListener implements View.OnClickListener {
    final ShowEcgNewActivity activity;
    final ActionDialog dialog;

    DismissClickListener(ShowEcgNewActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
