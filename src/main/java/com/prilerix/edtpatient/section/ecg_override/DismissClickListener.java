/*
 * View click handler for an ActionDialog. It closes the dialog and then, unless ClickGuard flags
 * the click as a fast repeat, asks the owner's presenter to confirm removal of the given record.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.view.View;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.view.ActionDialog;

class DismissClickListener implements View.OnClickListener {
    final EcgHistoryOverride owner;
    final ActionDialog pop;
    final RealmPatientEcgObject span;

    DismissClickListener(EcgHistoryOverride ecghisoverride, ActionDialog dialog, RealmPatientEcgObject items) {
        this.owner = ecghisoverride;
        this.pop = dialog;
        this.span = items;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the fast-click check, so even a rejected repeat click
        // still closes it.
        this.pop.dismiss();
        if (ClickGuard.isFastClick()) {
            return;
        }
        this.owner.presenter.confirmRemove(span);
    }
}
