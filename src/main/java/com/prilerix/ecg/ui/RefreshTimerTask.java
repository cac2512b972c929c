/*
 * Timer task that on each tick posts a BpmTextUpdater to the activity's UI thread, because the
 * timer's own thread must not touch views.
 */
package com.prilerix.ecg.ui;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {

    final CollectHandler handler;

    RefreshTimerTask(CollectHandler collectHandler) {
        this.handler = collectHandler;
    }

    @Override
    public void run() {
        this.handler.activity.runOnUiThread(new BpmTextUpdater(this));
    }
}
