package com.prilerix.edtpatient.core.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * After an item was chosen: the items are hidden and the layout takes taps again.
 */
class ArcSelectAnimationListener implements Animation.AnimationListener {
    final ArcLayout layout;

    ArcSelectAnimationListener(ArcLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.isAnimating = false;
        for (int i = 1; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.clearAnimation();
            child.setVisibility(View.GONE);
        }
        layout.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
