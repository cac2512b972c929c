/*
 * Dialog click handler that hands one ECG record and its flag to the owning screen's presenter.
 * The click is dropped when ClickGuard.isFastClick() returns true.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.content.DialogInterface;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_common.util.ClickGuard;

/**
 * Dialog button handler that removes the record and passes isReferenced to removeEcg unchanged.
 */
class DeleteEcgClickListener implements OnDialogClickListener {
    final EcgHistoryOverride owner;
    final RealmPatientEcgObject ecg;
    final boolean isReferenced;

    DeleteEcgClickListener(EcgHistoryOverride ecghisoverride, RealmPatientEcgObject ecg, boolean isReferenced) {
        this.owner = ecghisoverride;
        this.ecg = ecg;
        this.isReferenced = isReferenced;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        // The button index n plays no part, so every button wired to this listener requests
        // removal unless the fast-click check rejects it.
        if (ClickGuard.isFastClick()) {
            return;
        }
        this.owner.presenter.removeEcg(ecg, isReferenced);
    }
}
