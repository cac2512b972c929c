/*
 * Opens the equipment activity's scanner on each tap. A tap that ClickGuard.isFastClick flags as
 * coming too soon after the last one is dropped instead of opening it again.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class EquipmentPrimaryClickListener implements View.OnClickListener {
    final EquipmentActivity activity;

    EquipmentPrimaryClickListener(EquipmentActivity equipmentActivity) {
        this.activity = equipmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!ClickGuard.isFastClick()) {
            this.activity.openScanner();
        }
    }
}
