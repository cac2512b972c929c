/*
 * ScrollView that takes over a touch stream only for vertical drags. onInterceptTouchEvent runs
 * both ScrollView's own check and a GestureDetector, and intercepts only when both agree. The
 * detector's listener clears canScroll as soon as a drag moves more sideways than vertically, and
 * ACTION_UP sets it back.
 */
package com.prilerix.edtpatient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private GestureDetector gestureDetector;
    private boolean canScroll;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        canScroll = true;
    }

    /**
     * 自定义GestureDetector.SimpleOnGestureListener，监听上下滑动
     *
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float
                distanceY) {
            // Once false, canScroll stays false for the rest of the gesture; equal X and Y
            // distances count as vertical.
            if (canScroll) {
                if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                    canScroll = true;
                } else {
                    canScroll = false;
                }
            }
            return canScroll;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                canScroll = true;
                break;
        }
        // Both calls are separate statements, so the detector sees every event even when
        // ScrollView would not intercept.
        boolean doNext = super.onInterceptTouchEvent(ev);
        boolean detected = gestureDetector.onTouchEvent(ev);
        return doNext && detected;
    }
}
