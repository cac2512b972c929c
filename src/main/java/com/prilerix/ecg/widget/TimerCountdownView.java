package com.prilerix.ecg.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * 倒计时视图: TimerCountdownHandler counts it down one tick at a time and reports to the listener.
 */
public class TimerCountdownView extends View {

    int tickMessage = 1;
    long tickInterval = 1000;
    boolean running;
    int remainingCount;
    float remainingProgress;
    float progressStep;
    OnCountdownListener listener;
    Handler handler = new TimerCountdownHandler(this);

    public TimerCountdownView(Context context) {
        super(context);
    }

    public TimerCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownListener(OnCountdownListener listener) {
        this.listener = listener;
    }

    /** Counts down from seconds, one tick every tickInterval. */
    public void start(int seconds) {
        remainingCount = seconds;
        remainingProgress = 360f;
        progressStep = seconds > 0 ? 360f / seconds : 360f;
        running = true;
        handler.removeMessages(tickMessage);
        handler.sendEmptyMessageDelayed(tickMessage, tickInterval);
    }

    public void cancel() {
        running = false;
        handler.removeMessages(tickMessage);
    }

    public interface OnCountdownListener {
        void onCountdown(int remaining);

        void onFinished(boolean finished);
    }
}
