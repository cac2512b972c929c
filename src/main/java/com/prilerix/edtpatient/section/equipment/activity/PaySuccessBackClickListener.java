/*
 * Forwards a tap on the title bar's back arrow on the pay-success screen to the activity's
 * onBackPressed, so the arrow and the system back key lead to the same place.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class PaySuccessBackClickListener implements CommonTitleView.OnBackClickListener {
    final EquipPaySuccessActivity activity;

    PaySuccessBackClickListener(EquipPaySuccessActivity equipPaySuccessActivity) {
        this.activity = equipPaySuccessActivity;
    }

    @Override // com.prilerix.framework_common.view.CommonTitleView.OnBackClickListener
    public void onBackClick(View view) {
        this.activity.onBackPressed();
    }
}
