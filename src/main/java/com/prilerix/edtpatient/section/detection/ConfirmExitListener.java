/*
 * Handles the confirm button of an exit dialog opened from MeasureGuidePadActivity. It clears the
 * patient "detection" flag, routes to "/main/main" and has the application create its module
 * again.
 */
package com.prilerix.edtpatient.section.detection;

import android.content.DialogInterface;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.framework_common.util.ClickGuard;

/**
 * 退出确定
 */
class ConfirmExitListener implements DialogInterface.OnClickListener {

    final MeasureGuidePadActivity activity;

    ConfirmExitListener(MeasureGuidePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores a repeated quick tap, so the flag write, the navigation and the module rebuild
        // run once per burst of taps.
        if (ClickGuard.isFastClick()) {
            return;
        }
        PreferenceUtil.putPatientFlag(activity.mContext, "detection", false);
        RouteKt.navigateSimple("/main/main");
        EhcPatientApplication.getInstance().createModule();
    }
}
