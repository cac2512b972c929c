/*
 * Dismisses the activity's dialog if it is currently showing; dialog must already be non-null.
 */
package com.prilerix.ecg.ui;

import android.util.Log;

class DismissDialogRunnable implements Runnable {

    final CollectActivity activity;

    DismissDialogRunnable(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public void run() {

        if (activity.dialog.isShowing()) {
            Log.d("dsf", "close");
            activity.dialog.dismiss();
        }
    }
}
