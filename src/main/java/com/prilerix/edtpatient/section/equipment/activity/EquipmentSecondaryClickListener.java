/*
 * Calls the equipment activity's openScanner on tap, the same action as the primary listener. The
 * call is skipped whenever ClickGuard.isFastClick reports a rapid repeated tap.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class EquipmentSecondaryClickListener implements View.OnClickListener {
    final EquipmentActivity activity;

    EquipmentSecondaryClickListener(EquipmentActivity equipmentActivity) {
        this.activity = equipmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!ClickGuard.isFastClick()) {
            this.activity.openScanner();
        }
    }
}
