/*
 * Ticks a TimerCountdownView while it is running. Each tick lowers its remaining progress by one
 * step and its count by one, redraws, queues the next tick and reports the count. A count below
 * zero stops the chain and reports completion.
 */
package com.prilerix.ecg.widget;

import android.os.Handler;
import android.os.Message;

/**
 * 计时Handler
 */
class TimerCountdownHandler extends Handler {
    final TimerCountdownView view;

    TimerCountdownHandler(TimerCountdownView view) {
        super();
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // A tick arriving while running is false is dropped without being queued again, so
        // clearing that flag halts the chain.
        if (msg.what == view.tickMessage && view.running) {
            view.remainingProgress = view.remainingProgress - view.progressStep;
            view.remainingCount--;
            // Example: a count of 3 reports 2, 1 and 0, and the fourth tick reaches -1 and calls
            // onFinished(true).
            if (view.remainingCount >= 0) {
                view.invalidate();
                view.handler.sendEmptyMessageDelayed(view.tickMessage, view.tickInterval);

                if (view.listener != null) {
                    view.listener.onCountdown(view.remainingCount);
                    view.listener.onFinished(false);
                }
            } else if (view.listener != null) {
                view.listener.onFinished(true);
            }
        }
    }
}
