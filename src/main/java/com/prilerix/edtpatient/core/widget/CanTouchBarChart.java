/*
 * A bar chart that keeps its parent from taking over touch gestures and reports horizontal drags
 * to an OnMoveListener, while still passing every event to the chart's own handling.
 */
package com.prilerix.edtpatient.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;

public class CanTouchBarChart extends BarChart {
    public CanTouchBarChart(Context context) {
        super(context);
    }

    public CanTouchBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanTouchBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 阻止父View拦截触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Requested on every dispatched event, so a scrolling parent cannot intercept this
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }


    private OnMoveListener moveListener;
    private float downX, currentX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();

                // Fires on each move event once the finger is more than 5 px from downX, so one
                // drag calls the listener many times; e.g. down at 100 and a move to 108 calls
                // onMoveRight.
                if (currentX > downX && Math.abs(currentX - downX) > 5) {
                    if (moveListener != null) {
                        moveListener.onMoveRight(this);
                    }
                }
                if (currentX < downX && Math.abs(currentX - downX) > 5) {
                    if (moveListener != null) {
                        moveListener.onMoveLeft(this);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // Moves the reference point to where the drag last was.
                downX = currentX;
                break;
        }

        // Events always reach BarChart as well, so the chart's own touch handling still runs.
        return super.onTouchEvent(event);
    }


    public void setOnMoveClickListener(OnMoveListener listener) {
        moveListener = listener;
    }

    public interface OnMoveListener {
        void onMoveLeft(View view);

        void onMoveRight(View view);
    }
}
