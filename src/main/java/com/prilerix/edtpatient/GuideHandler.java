/*
 * Moves EcgGuideActivity's pager one page forward on each message whose what is 1, wrapping from
 * page 4 back to page 0 so that pages 0 to 4 cycle.
 */
package com.prilerix.edtpatient;

import android.os.Handler;
import android.os.Message;

class GuideHandler extends Handler{
    final EcgGuideActivity activity;

    GuideHandler(EcgGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (activity.vp.getCurrentItem() == 4) {
                activity.vp.setCurrentItem(0);
            } else {
                activity.vp.setCurrentItem(activity.vp.getCurrentItem() + 1);
            }
        }
    }
}
