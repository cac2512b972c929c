/*
 * Resets the activity's status bar to a given colour when a popup window is dismissed, resolving
 * the colour resource on each dismiss.
 */
package com.prilerix.edtpatient.helper;

import android.app.Activity;
import android.widget.PopupWindow;

import com.prilerix.framework_common.util.statusbar.StatusBarHelper;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    final Activity activity;
    final int colorRes;

    PopupDismissListener(Activity activity, int colorRes) {
        this.activity = activity;
        this.colorRes = colorRes;
    }

    @Override
    public void onDismiss() {
        // colorRes must be a colour resource id, since getColor resolves it at dismiss time.
        StatusBarHelper.setColor(activity, activity.getResources().getColor(colorRes));
    }
}
