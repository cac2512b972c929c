package com.prilerix.edtpatient.core.widget;

import android.animation.ValueAnimator;

/**
 * Feeds the sweep animator's value (0 to 1) into the share of the trace that onDraw draws.
 */
class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final EcgPathAnimationView view;

    SweepUpdateListener(EcgPathAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.progressRatio = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
