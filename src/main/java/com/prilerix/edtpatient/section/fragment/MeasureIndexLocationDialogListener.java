/*
 * Dialog button callback for the measure index location dialog. Any button opens the map activity
 * through the fragment of the permission listener that owns it.
 */
package com.prilerix.edtpatient.section.fragment;

import android.content.DialogInterface;

class MeasureIndexLocationDialogListener implements DialogInterface.OnClickListener {
    private final MeasureIndexPermissionListener owner;

    MeasureIndexLocationDialogListener(MeasureIndexPermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.fragment.openMapActivity();
    }
}
