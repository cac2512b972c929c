/*
 * Title-bar back handler for FamilyQrShareActivity. It forwards the click to onBackPressed,
 * matching the system back key.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class QrShareBackClickListener implements CommonTitleView.OnBackClickListener {
    final FamilyQrShareActivity activity;

    QrShareBackClickListener(FamilyQrShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
