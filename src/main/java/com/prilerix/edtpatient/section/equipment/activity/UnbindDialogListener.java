/*
 * A dialog button listener that calls EquipmentActivity's loadBindInfo on any click, whichever
 * button index i was pressed.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.DialogInterface;

class UnbindDialogListener implements android.content.DialogInterface.OnClickListener {

    final EquipmentActivity activity;

    UnbindDialogListener(EquipmentActivity equipmentActivity) {
        this.activity = equipmentActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        activity.loadBindInfo();
    }
}
