/*
 * Links the progress animator to the view's tick handler. When the animation starts, it clears old
 * ticks and queues the first one-second tick. A cancel drops all queued ticks. An end at 360
 * degrees or more sets the sweep back to 0.
 */
package com.prilerix.ecg.widget;

import android.animation.Animator;

/**
 * 监听动画的播放
 */
class CountDownAnimatorListener implements Animator.AnimatorListener {

    final CountDownView view;

    CountDownAnimatorListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.sweepAngle >= 360) {
            view.sweepAngle = 0;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Clearing first keeps a restart from stacking a second tick chain on one still queued.
        view.timerHandler.removeCallbacksAndMessages(null);
        view.timerHandler.sendEmptyMessageDelayed(1, 1000);
    }
}
