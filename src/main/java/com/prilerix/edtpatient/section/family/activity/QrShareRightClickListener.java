/*
 * Right-side title action for FamilyQrShareActivity. It finishes the screen directly rather than
 * going through onBackPressed.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class QrShareRightClickListener implements CommonTitleView.OnRightClickListener {
    final FamilyQrShareActivity activity;

    QrShareRightClickListener(FamilyQrShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(View v) {
        activity.finish();
    }
}
