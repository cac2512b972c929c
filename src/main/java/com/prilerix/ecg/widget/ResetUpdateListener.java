/*
 * Moves sweepAngle from its current value down to 0 during the two-second reset animation, posting
 * a redraw each frame so the arc shrinks back.
 */
package com.prilerix.ecg.widget;

import android.animation.ValueAnimator;

/**
 * 重置动画监听
 */
class ResetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CountDownView view;

    ResetUpdateListener(CountDownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.sweepAngle = (Float) animation.getAnimatedValue();
        view.postInvalidate();
    }
}
