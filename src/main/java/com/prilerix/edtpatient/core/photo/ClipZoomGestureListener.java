/*
 * Handles double taps on the zoomable image view by posting an animated scale toward the middle
 * scale or back to the initial scale, centred on the tap point, with the view's isAutoScale flag
 * shared with that runnable.
 */
package com.prilerix.edtpatient.core.photo;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ClipZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ClipZoomImageView view;

    ClipZoomGestureListener(ClipZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        // A double tap while an animation is flagged as running is consumed without starting
        // another one.
        if (view.isAutoScale)
            return true;
        float x = e.getX();
        float y = e.getY();

        // Zoom in to the middle scale, or back to the initial scale when already zoomed
        if (view.getScale() < ClipZoomImageView.midScale) {
            view.postDelayed(view.new AutoScaleRunnable(ClipZoomImageView.midScale, x, y), 16);
            view.isAutoScale = true;

        } else {
            view.postDelayed(view.new AutoScaleRunnable(view.initScale, x, y), 16);
            view.isAutoScale = true;
        }

        return true;
    }
}
