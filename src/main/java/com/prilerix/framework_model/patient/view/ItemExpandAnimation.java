/*
 * Grows a view of an ExpandableLayoutItem from zero toward a target height by rewriting its layout
 * params and requesting layout on each frame.
 */
package com.prilerix.framework_model.patient.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ItemExpandAnimation extends Animation {

    final View view;

    /**
     * Height in pixels that intermediate frames scale toward.
     */
    final int targetHeight;

    final ExpandableLayoutItem item;

    ItemExpandAnimation(ExpandableLayoutItem item, View view, int targetHeight) {
        this.item = item;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The final frame switches to WRAP_CONTENT; earlier frames scale linearly, e.g. 0.75
        // of 200 gives 150. This never changes item.opened.
        view.getLayoutParams().height = interpolatedTime == 1.0F ? ViewGroup.LayoutParams.WRAP_CONTENT :
                (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    /**
     * Returning true tells the framework that the animation resizes the view.
     */
    public boolean willChangeBounds() {
        return true;
    }

}
