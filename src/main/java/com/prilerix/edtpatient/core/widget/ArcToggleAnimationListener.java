package com.prilerix.edtpatient.core.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * One item flying out or back; once the menu is closed the item is hidden.
 */
class ArcToggleAnimationListener implements Animation.AnimationListener {
    final ArcLayout layout;
    final View child;

    ArcToggleAnimationListener(ArcLayout layout, View child) {
        this.layout = layout;
        this.child = child;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.isAnimating = false;
        if (layout.menuState == ArcLayout.MenuState.CLOSE) {
            child.clearAnimation();
            child.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
