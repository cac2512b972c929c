/*
 * Shows a toast saying that saving succeeded, then closes the collection page.
 */
package com.prilerix.ecg.ui;

import android.widget.Toast;

class SaveSuccessRunnable implements Runnable {

    final CollectActivity activity;

    SaveSuccessRunnable(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, "保存成功", Toast.LENGTH_SHORT).show();
        this.activity. closePage();
    }
}
