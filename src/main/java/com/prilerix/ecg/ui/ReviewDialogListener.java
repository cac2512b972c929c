/*
 * Handles the review dialog's two buttons: cancel deletes the file at filePath and restarts the
 * activity with its original intent, while OK retries saveData on a new thread.
 */
package com.prilerix.ecg.ui;

import android.content.Intent;
import android.view.View;

import java.io.File;

class ReviewDialogListener implements CommonDialog.ButtonClickListener {

    final CollectActivity activity;

    final String filePath;


    ReviewDialogListener(CollectActivity collectActivity, String fileP) {
        this.activity = collectActivity;
        this.filePath = fileP;
    }

    @Override
    public void onCancel(View view) {
        File file = new File(filePath);

        if (file.exists()) {
            file.delete();
        }

        // The intent is read before closePage so that the same screen can be started again with
        // it.
        Intent intent = this.activity.getIntent();
        this.activity.closePage();

        this.activity.startActivity(intent);
    }

    @Override
    public void onOk(View view) {
        new Thread(new RetryRunnable(this)).start();
    }
}
