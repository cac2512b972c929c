/*
 * Turns ValueAnimator frame updates into ProgressCallback.onProgress calls. A null callback is
 * allowed, and frames are then dropped.
 */
package com.prilerix.edtpatient.core.widget.animation;

import android.animation.ValueAnimator;

import com.prilerix.framework_common.callback.ProgressCallback;

final class AnimatorCallbackListener implements ValueAnimator.AnimatorUpdateListener {
    final ProgressCallback callback;

    AnimatorCallbackListener(ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds only for animators built with ofFloat, as AnimationHelper builds them;
        // any other value type throws ClassCastException.
        float value = (Float) animation.getAnimatedValue();
        if (callback != null) {
            callback.onProgress(value);
        }
    }
}
