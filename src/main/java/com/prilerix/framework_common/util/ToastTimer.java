/*
 * Background task started by UiHelper.showToast. It waits one second off the UI thread, then posts
 * a DismissRunnable built with this task to the UI thread, so its context must be an Activity.
 */
package com.prilerix.framework_common.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

final class ToastTimer implements Runnable {
    final Context context;

    public void run() {
        SystemClock.sleep(1000L);
        ((Activity) context).runOnUiThread(new DismissRunnable(this));
    }

    ToastTimer(Context context) {
        this.context = context;
    }
}
