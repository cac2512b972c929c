/*
 * Dialog click handler that, unless ClickGuard flags a fast repeat, asks the owner's presenter to
 * remove the given ECG record with the flag fixed to true.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.content.DialogInterface;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_common.util.ClickGuard;

/**
 * Same as DeleteEcgClickListener except that removeEcg is always called with true.
 */
class MarkNormalClickListener implements OnDialogClickListener {
    final EcgHistoryOverride owner;
    final RealmPatientEcgObject ecg;

    MarkNormalClickListener(EcgHistoryOverride ecghisoverride, RealmPatientEcgObject ecg) {
        this.owner = ecghisoverride;
        this.ecg = ecg;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The dialog button index n is ignored, so every accepted click makes this same call.
        this.owner.presenter.removeEcg(ecg, true);
    }
}
