/*
 * Close-button handler for EcgListActivity's member-selection popup: a click only dismisses the
 * CommonPopupWindow it was built with.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonPopupWindow;

class DialogDismissClickListener implements View.OnClickListener {
    final EcgListActivity activity;
    final CommonPopupWindow dialog;

    DialogDismissClickListener(EcgListActivity activity, CommonPopupWindow dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
