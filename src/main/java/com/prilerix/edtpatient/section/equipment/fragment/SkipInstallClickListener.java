/*
 * Handles the skip-install tap. A tap that ClickGuard reports as a fast repeat is ignored.
 * Otherwise it starts EquipInstallGuideActivity with the fragment's "from" value and finishes the
 * current host, so going back does not return to the scan result.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.view.View;

import com.prilerix.edtpatient.section.equipment.activity.EquipInstallGuideActivity;
import com.prilerix.framework_common.util.ClickGuard;

class SkipInstallClickListener implements View.OnClickListener {
    final ScanQRSuccessFragment fragment;

    SkipInstallClickListener(ScanQRSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;

        EquipInstallGuideActivity.start(fragment.mContext, fragment.from);
        fragment.mContext.finish();
    }
}
