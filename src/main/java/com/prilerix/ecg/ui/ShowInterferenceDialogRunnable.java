/*
 * Shows a borderless, non-dimming interference dialog, creating it on first use and reusing it
 * afterwards; nothing happens while the activity is finishing.
 */
package com.prilerix.ecg.ui;

import android.app.AlertDialog;
import android.view.Window;

import com.prilerix.ecg.R;

class ShowInterferenceDialogRunnable implements Runnable {

    final CollectActivity activity;

    ShowInterferenceDialogRunnable(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing()) {
            return;
        }

        if (this.activity.interferenceDialog == null) {
            this.activity.interferenceDialog = new AlertDialog.Builder(this.activity).create();
            // The window is styled after show, because AlertDialog installs its own content on
            // first show and would replace a view set earlier.
            this.activity.interferenceDialog.show();
            Window window = this.activity.interferenceDialog.getWindow();
            window.setDimAmount(0.0f);
            window.setBackgroundDrawableResource(R.drawable.public_transparent_icon);
            window.setContentView(R.layout.electrical_interference_dialog);
        }

        if (!this.activity.interferenceDialog.isShowing()) {
            this.activity.interferenceDialog.show();
        }
    }
}
