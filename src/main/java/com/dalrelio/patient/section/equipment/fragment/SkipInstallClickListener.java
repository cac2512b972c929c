/*
 * On a click that ClickGuard does not reject as too fast, opens the main screen through the
 * fragment's host with fromSource, then finishes that host.
 */
package com.dalrelio.patient.section.equipment.fragment;

import android.view.View;

import com.prilerix.framework_common.util.ClickGuard;

class SkipInstallClickListener implements android.view.View.OnClickListener {
    final ScanQRSuccessFragment fragment;

    SkipInstallClickListener(ScanQRSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!ClickGuard.isFastClick()) {
            // fromSource is read at click time, so the value set in initArgument is the one
            // passed.
            this.fragment.mContext.skipToMainActivity(this.fragment.mContext, this.fragment.fromSource);
            this.fragment.mContext.finish();
        }
    }
}
