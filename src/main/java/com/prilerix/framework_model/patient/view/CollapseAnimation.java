/*
 * Shrinks a view from a fixed starting height to nothing by rewriting its layout params on each
 * frame, then hides it and clears the opened flag of the owning ExpandableLayout.
 */
package com.prilerix.framework_model.patient.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
    final ExpandableLayout layout;

    /**
     * Starting height in pixels; each frame's height is a fraction of this value.
     */
    final int targetHeight;

    final View view;


    CollapseAnimation(ExpandableLayout layout, View view, int targetHeight) {
        this.layout = layout;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame hides the view rather than leaving height 0, and marks the
        // layout closed; earlier frames shrink linearly, e.g. 0.25 of 400 leaves 300.
        if (interpolatedTime == 1.0F) {
            this.view.setVisibility(View.GONE);
            this.layout.opened = false;
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = this.targetHeight -
                    (int) (this.targetHeight * interpolatedTime);
            this.view.requestLayout();
        }
    }

    /**
     * Returning true tells the animation framework that the view's bounds change, so layout is
     * redone while the animation runs.
     */
    public boolean willChangeBounds() {
        return true;
    }

}
