/*
 * Listener attached by FadeUtils.fadeOut. When the fade ends it sets the view GONE, so the view
 * stops taking layout space and fadeIn will accept it again.
 */
package com.prilerix.framework_common.util;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener {
    final View view;

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    HideAnimationListener(View view) {
        this.view = view;
    }
}
