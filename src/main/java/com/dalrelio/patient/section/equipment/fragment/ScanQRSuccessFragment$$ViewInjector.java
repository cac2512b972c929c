/*
 * Binds the skip button of ScanQRSuccessFragment by ID, failing with the field name if it is
 * absent, and reset clears it.
 */
package com.dalrelio.patient.section.equipment.fragment;

import android.widget.Button;

import butterknife.ButterKnife;

import com.dalrelio.patient.R;

public class ScanQRSuccessFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ScanQRSuccessFragment target, Object source) {
        target.mBtnSkipInstall = (Button) finder.findRequiredView(source, R.id.btn_skip_install, "field 'mBtnSkipInstall'");
    }

    public static void reset(ScanQRSuccessFragment target) {
        target.mBtnSkipInstall = null;
    }
}
