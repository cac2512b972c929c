/*
 * Forwards the back button of a CommonTitleView to QRCodeCardActivity, so tapping the title's back
 * icon acts like the system back key.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class BackClickListener implements CommonTitleView.OnBackClickListener {
    final QRCodeCardActivity activity;

    BackClickListener(QRCodeCardActivity qrCodeCardActivity) {
        this.activity = qrCodeCardActivity;
    }


    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
