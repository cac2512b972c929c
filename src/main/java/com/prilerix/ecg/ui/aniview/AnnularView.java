/*
 * Circular progress ring drawn as two stroked arcs: a white arc for progress starting at the top,
 * and a grey arc for the rest of the circle. Its size is fixed at 40 dp square, and the arc bounds
 * are recomputed from that size with a 4 dp inset.
 */
package com.prilerix.ecg.ui.aniview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prilerix.ecg.R;

class AnnularView extends View {

    private Paint trackPaint;
    private Paint progressPaint;

    private int max = 100;
    private int progress = 0;

    private RectF bounds;

    private void initPaints(Context context) {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(DensityUtils.dpToPx(3f, getContext()));
        progressPaint.setColor(Color.WHITE);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(DensityUtils.dpToPx(3f, getContext()));
        trackPaint.setColor(context.getResources().getColor(R.color.kprogresshud_grey_color));

        bounds = new RectF();
    }

    public AnnularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public AnnularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress 25 of max 100 gives 90 degrees: white from 270, the top, sweeping 90 degrees
        // clockwise, then grey from 360 for the remaining 270.
        final float degree = progress * 360f / max;
        canvas.drawArc(bounds, 270, degree, false, progressPaint);
        canvas.drawArc(bounds, 270 + degree, 360 - degree, false, trackPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored; the view is always 40 dp square.
        int dimen = DensityUtils.dpToPx(40f, getContext());
        setMeasuredDimension(dimen, dimen);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The inset keeps the 3 dp strokes, which are centred on the arc path, inside the view's
        // edges.
        int padding = DensityUtils.dpToPx(4f, getContext());
        bounds.set(padding, padding, w - padding, h - padding);
    }
}
