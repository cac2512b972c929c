package com.prilerix.edtpatient.core.widget;

import android.animation.ValueAnimator;

/**
 * Feeds the rotate animator's angle (0 to 360) into the sweep of the progress ring.
 */
class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final EcgPathAnimationView view;

    RotateUpdateListener(EcgPathAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.progressSweep = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
