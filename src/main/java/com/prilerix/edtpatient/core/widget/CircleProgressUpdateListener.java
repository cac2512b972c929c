package com.prilerix.edtpatient.core.widget;

import android.animation.ValueAnimator;

/**
 * Moves the drawn progress arc of a CircleView to the animator's current sweep.
 */
class CircleProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircleView view;

    CircleProgressUpdateListener(CircleView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animatedSweep = (int) animation.getAnimatedValue();
        view.invalidate();
    }
}
