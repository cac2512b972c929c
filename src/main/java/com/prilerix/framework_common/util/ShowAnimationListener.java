/*
 * Listener attached by FadeUtils.fadeIn. It sets the view VISIBLE as the fade starts, so a view
 * that was GONE appears from the first frame of the fade.
 */
package com.prilerix.framework_common.util;

import android.view.View;
import android.view.animation.Animation;

final class ShowAnimationListener implements Animation.AnimationListener {
    final View view;

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    ShowAnimationListener(View view) {
        this.view = view;
    }
}
