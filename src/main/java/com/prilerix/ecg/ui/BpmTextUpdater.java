/*
 * Copies the activity's current bpmText into bpmTextView; RefreshTimerTask posts it to the UI
 * thread and it reaches the activity through that task's handler.
 */
package com.prilerix.ecg.ui;

class BpmTextUpdater implements Runnable {


    final RefreshTimerTask timerTask;

    BpmTextUpdater(RefreshTimerTask refreshTimerTask) {
        this.timerTask = refreshTimerTask;
    }

    @Override
    public void run() {
        this.timerTask.handler.activity.bpmTextView.setText(timerTask.handler.activity.bpmText);


    }
}
