/*
 * Fades views out to GONE or in from GONE with alpha animations. It pairs with
 * HideAnimationListener and ShowAnimationListener, which change visibility at the end or start of
 * each fade.
 */
package com.prilerix.framework_common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class FadeUtils {

    /**
     * One fade-in and one fade-out animation are kept for the whole app. Starting a fade on one
     * view therefore cancels a running fade of the same kind on any other view.
     */
    private static AlphaAnimation fadeInAnimation;
    private static AlphaAnimation fadeOutAnimation;

    public static void fadeOut(final View view, final int duration) {
        // A negative duration is ignored, while a duration of 0 still runs the animation.
        if (view == null || duration < 0) {
            return;
        }

        // Only a VISIBLE view is faded out; INVISIBLE and GONE views are left as they are.
        if(view.getVisibility() != View.VISIBLE){
            return;
        }

        if (fadeOutAnimation != null) {
            fadeOutAnimation.cancel();
        }

        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(duration);
        // Fill-after holds alpha at 0 until HideAnimationListener sets the view GONE at the end.
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setAnimationListener(new HideAnimationListener(view));
        view.startAnimation(fadeOutAnimation);
    }

    public static void fadeIn(final View view, final int duration) {
        if (view == null || duration < 0) {
            return;
        }

        // Only a GONE view is faded in, so an INVISIBLE view is never shown by this method.
        // ShowAnimationListener makes the view VISIBLE when the animation starts.
        if(view.getVisibility() != View.GONE){
            return;
        }

        if (fadeInAnimation != null) {
            fadeInAnimation.cancel();
        }

        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(duration);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setAnimationListener(new ShowAnimationListener(view));
        view.startAnimation(fadeInAnimation);
    }
}
