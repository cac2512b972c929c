/*
 * Copies each value of the view's 0 to 360 degree progress animator into sweepAngle and posts a
 * redraw, so the progress arc follows every frame.
 */
package com.prilerix.ecg.widget;

import android.animation.ValueAnimator;

/**
 * 进度动画监听
 */
class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CountDownView view;

    ProgressUpdateListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.sweepAngle = (Float) animation.getAnimatedValue();
        view.postInvalidate();
    }
}
