/*
 * A dialog button listener that ignores every click. It holds an EquipmentActivity that onClick
 * does not read.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.DialogInterface;

class NoOpDialogListener implements android.content.DialogInterface.OnClickListener {
    final EquipmentActivity activity;

    NoOpDialogListener(EquipmentActivity equipmentActivity) {
        this.activity = equipmentActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }
}
