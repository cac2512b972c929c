/*
 * Sends the title bar's back click to the activity's onBackPressed, so the arrow behaves like the
 * system back key.
 */
package com.prilerix.edtpatient.section.equipment.base;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class BackClickListener implements CommonTitleView.OnBackClickListener {
    private final BaseAddEquipmentActivity activity;

    BackClickListener(BaseAddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
