/*
 * Starts a float animation from 0.6 to 1.0 that waits 200 ms, runs for animationSpeed milliseconds
 * and is eased by a PowerInterpolator. Each frame value goes to the callback through an
 * AnimatorCallbackListener.
 */
package com.prilerix.edtpatient.core.widget.animation;

import android.animation.ValueAnimator;

import com.prilerix.framework_common.callback.ProgressCallback;

public class AnimationHelper {
    public static void startAnimation(int animationSpeed, final ProgressCallback callback) {
        ValueAnimator waveAnimator = ValueAnimator.ofFloat(0.6f, 1.0f);
        waveAnimator.addUpdateListener(new AnimatorCallbackListener(callback));
        waveAnimator.setDuration(animationSpeed);
        // A factor of 2 gives an exponent of factor * 2 = 4 in PowerInterpolator.
        waveAnimator.setInterpolator(new PowerInterpolator(2));
        waveAnimator.setStartDelay(200);
        waveAnimator.start();
    }
}
