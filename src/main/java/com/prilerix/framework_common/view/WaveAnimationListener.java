/*
 * Forwards each animation frame's float value to the owning ActionDialog through updateValue,
 * skipping frames while the owner's paused flag is set.
 */
package com.prilerix.framework_common.view;

import android.animation.ValueAnimator;

class WaveAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final ActionDialog owner;

    WaveAnimationListener(ActionDialog actionDialog) {
        owner = actionDialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (!owner.paused) {
            owner.updateValue(value);
        }
    }
}
