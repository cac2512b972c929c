package com.prilerix.edtpatient.core.widget;

import android.animation.ValueAnimator;

/**
 * Fades the layout's background in (opening) or out (closing) with the menu.
 */
class ArcAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ArcLayout layout;

    ArcAnimatorUpdateListener(ArcLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (layout.background != null) {
            layout.background.setAlpha((int) (255 * (float) animation.getAnimatedValue()));
        }
    }
}
