package com.prilerix.framework_model.patient.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class ExpandAnimation extends Animation {

    final ExpandableLayout layout;

    final int targetHeight;

    final View view;

    ExpandAnimation(ExpandableLayout layout, View view, int targetHeight) {
        this.layout = layout;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1.0F) layout.opened = true;
        // On the final frame the height becomes WRAP_CONTENT so the view can follow later
        // size changes; before that it grows linearly, e.g. 0.5 of 400 gives 200.
        view.getLayoutParams().height =
                interpolatedTime == 1.0F ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (this.targetHeight * interpolatedTime);
        this.view.requestLayout();
    }

    public boolean willChangeBounds() {
        return true;
    }
}
