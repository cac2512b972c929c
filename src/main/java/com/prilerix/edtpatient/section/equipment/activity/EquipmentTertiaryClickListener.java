/*
 * Asks the equipment activity to show its unbind dialog on tap. Taps that ClickGuard.isFastClick
 * flags as too quick after the previous one are ignored, so they do not open further dialogs.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class EquipmentTertiaryClickListener implements View.OnClickListener {
    final EquipmentActivity activity;

    EquipmentTertiaryClickListener(EquipmentActivity equipmentActivity) {
        this.activity = equipmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!ClickGuard.isFastClick()) {
            this.activity.showUnbindDialog();
        }
    }
}
