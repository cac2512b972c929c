package com.prilerix.edtpatient.section.ecg_override;

import android.content.DialogInterface;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_common.util.ClickGuard;

/**
 * Dialog button handler that removes the record and passes flag to removeEcg unchanged.
 */
class DeleteEcgClickListener implements OnDialogClickListener {
    final EcgHistoryOverride owner;
    final RealmPatientEcgObject span;
    final boolean flag;

    DeleteEcgClickListener(EcgHistoryOverride ecghisoverride, RealmPatientEcgObject items, boolean flag) {
        this.owner = ecghisoverride;
        this.span = items;
        this.flag = flag;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        // Taps that ClickGuard treats as too fast return without reaching the presenter.
        if (ClickGuard.isFastClick()) {
            return;
        }
        this.owner.presenter.removeEcg(span, flag);
    }
}
