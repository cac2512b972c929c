/*
 * Dialog button handler in MapActivity that places the emergency call, ignoring taps that
 * ClickGuard treats as too fast.
 */
package com.prilerix.edtpatient.section.enmergency;

import android.content.DialogInterface;

import com.prilerix.framework_common.util.ClickGuard;

class MapDialogClickListener implements DialogInterface.OnClickListener {
    final MapActivity mapActivity;

    MapDialogClickListener(MapActivity mapActivity) {

        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Every button index i gets the same action, and only the fast-click check can stop it.
        if (ClickGuard.isFastClick()) {
            return;
        }
        mapActivity.callEmergency();
    }
}
