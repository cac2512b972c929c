/*
 * Collapses a view inside an ExpandableLayoutItem by lowering its layout height each frame, then
 * hides the view and clears the item's opened flag once the animation ends.
 */
package com.prilerix.framework_model.patient.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ItemCollapseAnimation extends Animation {


    final View view;

    /**
     * Height in pixels that the collapse starts from; a value of 0 keeps every frame at height 0.
     */
    final int targetHeight;

    final ExpandableLayoutItem item;


    ItemCollapseAnimation(ExpandableLayoutItem item, View view, int targetHeight) {
        this.item = item;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The final frame hides the view and marks the item closed; earlier frames
        // shrink linearly, e.g. 0.5 of 300 leaves 150.
        if (interpolatedTime == 1.0F) {
            view.setVisibility(View.GONE);
            item.opened = false;
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = this.targetHeight -
                    (int) (this.targetHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    /**
     * Returning true marks the animation as one that changes bounds, so layout is re-run on each
     * frame.
     */
    public boolean willChangeBounds() {
        return true;
    }

}
