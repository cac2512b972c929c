/*
 * Positive-button listener that deletes the stored RealmPatientEcgObject rows whose huid matches
 * the given object, then forwards the click to an optional OnDialogClickListener.
 */
package com.prilerix.edtpatient.section.ecg_override.dialog;

import android.content.DialogInterface;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_common.db.DbHelper;

final class DeleteClickListener implements DialogInterface.OnClickListener {

    final RealmPatientEcgObject ecgObject;
    final OnDialogClickListener listener;

    DeleteClickListener(RealmPatientEcgObject ecgObject, OnDialogClickListener listener) {
        this.ecgObject = ecgObject;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row is removed before the listener runs; ecgObject must be non-null or getHuid
        // throws.
        DbHelper.deleteByField(RealmPatientEcgObject.class, "huid", ecgObject.getHuid());
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
