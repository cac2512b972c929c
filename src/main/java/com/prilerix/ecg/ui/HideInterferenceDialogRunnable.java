/*
 * Hides the interference dialog; it does nothing once the activity is finishing, and skips a
 * dialog that was never created or is already hidden.
 */
package com.prilerix.ecg.ui;

class HideInterferenceDialogRunnable implements Runnable {

    final CollectActivity activity;

    HideInterferenceDialogRunnable(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing()) {
            return;
        }


        if (this.activity.interferenceDialog != null && this.activity.interferenceDialog.isShowing()) {
            this.activity.interferenceDialog.dismiss();
        }
    }
}
