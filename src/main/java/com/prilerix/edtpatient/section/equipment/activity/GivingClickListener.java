/*
 * Submits the giving form on tap by calling submitGiving on the activity's presenter field
 * directly. Taps that ClickGuard.isFastClick flags are dropped rather than submitting again.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class GivingClickListener implements View.OnClickListener {
    final EquipGivingActivity activity;

    GivingClickListener(EquipGivingActivity equipGivingActivity) {
        this.activity = equipGivingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!ClickGuard.isFastClick()) {
            this.activity.presenter.submitGiving();
        }
    }
}
