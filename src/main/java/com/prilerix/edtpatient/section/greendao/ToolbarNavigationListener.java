/*
 * Maps the toolbar's back arrow onto the wizard: from page 2 or 1 it steps back one page without
 * animation, and only from page 0 does it close the activity.
 */
package com.prilerix.edtpatient.section.greendao;

import android.util.Log;
import android.view.View;

class ToolbarNavigationListener implements View.OnClickListener {
    final OrderActivity activity;

    ToolbarNavigationListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("test", "current:" + activity.mVpAppendInfo.getCurrentItem());
        int currentItem = activity.mVpAppendInfo.getCurrentItem();
        if (currentItem == 0) {
            activity.finish();
        } else if (currentItem == 1) {
            activity.switchToPage(0);
        } else if (currentItem == 2) {
            activity.switchToPage(1);
        }
    }
}
