/*
 * Restarts the collector with the activity's callback by stopping and then starting it, unless the
 * activity is marked stopped.
 */
package com.prilerix.ecg.ui;

class SampleRunnable implements Runnable {

    final CollectActivity activity;

    SampleRunnable(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }

    @Override
    public void run() {
        if (this.activity.stopped) {
            return;
        }

        activity.collector.stop();
        activity.collector.start(activity.collectCallback);
    }
}
