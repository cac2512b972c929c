package com.prilerix.framework_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler the user drags to pick a value (height, weight, year); the value under the
 * centre mark is reported to the listener.
 */
public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChanged(float value);
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing;
    private float value;
    private float min;
    private float max = 100;
    private float step = 1;
    private float lastX;
    private float dragged;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = 10 * context.getResources().getDisplayMetrics().density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(spacing / 8);
        markPaint.setColor(Color.rgb(0x2F, 0x80, 0xED));
        markPaint.setStrokeWidth(spacing / 4);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** Starts at value, between min and max, moving step per tick. */
    public void setRange(float value, float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    private void setValue(float newValue) {
        float clamped = Math.max(min, Math.min(max, Math.round(newValue / step) * step));
        if (clamped != value) {
            value = clamped;
            if (listener != null) {
                listener.onValueChanged(value);
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastX - event.getX();
                lastX = event.getX();
                int ticks = (int) (dragged / spacing);
                if (ticks != 0) {
                    dragged -= ticks * spacing;
                    setValue(value + ticks * step);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        int height = getHeight();
        int half = (int) (centre / spacing) + 1;
        for (int i = -half; i <= half; i++) {
            float tick = value + i * step;
            if (tick < min || tick > max) {
                continue;
            }
            float x = centre + i * spacing;
            boolean major = Math.round(tick / step) % 10 == 0;
            canvas.drawLine(x, 0, x, major ? height / 2f : height / 4f, tickPaint);
        }
        canvas.drawLine(centre, 0, centre, height * 0.6f, markPaint);
    }
}
