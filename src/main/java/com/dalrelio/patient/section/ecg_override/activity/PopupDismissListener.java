/*
 * Restores the status bar to the toolbar background colour when EcgListActivity's member popup
 * closes, undoing the colour set by showMemberPopup.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.widget.PopupWindow;

import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.dalrelio.patient.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final EcgListActivity activity;

    PopupDismissListener(EcgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        StatusBarHelper.setColor(activity.mContext, activity.getResources().getColor(R.color.color_toolbar_bg));
    }
}
