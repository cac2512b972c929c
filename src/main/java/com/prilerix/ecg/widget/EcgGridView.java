/*
 * Draws ECG paper: light 1 mm minor lines and heavier 5 mm major lines, scaled from the display's
 * dpi. onSizeChanged measures the scale and rebuilds both cached paths, and onDraw only strokes
 * them. Horizontal lines are laid out from the vertical centre outward, so the centre line is a
 * major line.
 */
package com.prilerix.ecg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * ECG网格
 */
public class EcgGridView extends View {
    private Path minorGridPath;
    private Path majorGridPath;
    private float pixelsPerCmX;
    private float pixelsPerCmY;
    private int width;
    private int height;

    @NonNull
    private final Paint gridPaint = new Paint();

    public EcgGridView(Context context) {
        this(context, null);
    }

    public EcgGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EcgGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
    }


    private void buildGridPaths() {
        // Paths are created once and rewound on each rebuild so their storage is reused.
        if (minorGridPath == null) {
            minorGridPath = new Path();
            majorGridPath = new Path();
        }
        minorGridPath.rewind();
        majorGridPath.rewind();

        // One position per millimetre. Example: xdpi 254 gives 100 px/cm, so a 1000 px width gets
        // 101 positions 10 px apart, from 0 to 1000.
        int vLineCount = (int) (width / (pixelsPerCmX / 10f)) + 1;
        float accumX = 0f;
        for (int i = 0; i < vLineCount; i++) {
            // Every fifth position is left to the thicker major path.
            if (i % 5 != 0) {
                minorGridPath.moveTo(accumX, 0f);
                minorGridPath.lineTo(accumX, height);
            }
            accumX += pixelsPerCmX / 10f;
        }
        int hLineCount = (int) (height / (pixelsPerCmY / 10f)) + 1;
        float accumY = 0f;
        // Draws pairs at equal distance above and below the centre. i = 0 is the centre itself,
        // which the major path draws.
        for (int i = 0; i < hLineCount / 2; i++) {
            if (i % 5 != 0) {
                minorGridPath.moveTo(0f, height / 2 + accumY);
                minorGridPath.lineTo(width, height / 2 + accumY);
                minorGridPath.moveTo(0f, height / 2 - accumY);
                minorGridPath.lineTo(width, height / 2 - accumY);
            }
            accumY += pixelsPerCmY / 10f;
        }

        vLineCount = (int) (width * 2 / pixelsPerCmX) + 1;
        accumX = 0f;
        for (int i = 0; i < vLineCount; i++) {
            majorGridPath.moveTo(accumX, 0f);
            majorGridPath.lineTo(accumX, height);
            accumX += pixelsPerCmX / 2f;
        }
        majorGridPath.moveTo(0f, height / 2);
        majorGridPath.lineTo(width, height / 2);
        // Example: height 800 at 100 px/cm gives 18, so i runs 1 to 8 and places pairs 50 to 400
        // px from the centre, reaching both edges.
        hLineCount = (int) (height * 2 / pixelsPerCmY) + 2;
        accumY = pixelsPerCmY / 2f;
        for (int i = 1; i < hLineCount / 2; i++) {
            majorGridPath.moveTo(0f, height / 2 + accumY);
            majorGridPath.lineTo(width, height / 2 + accumY);
            majorGridPath.moveTo(0f, height / 2 - accumY);
            majorGridPath.lineTo(width, height / 2 - accumY);
            accumY += pixelsPerCmY / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setColor(Color.rgb(224, 224, 224));

        canvas.drawPath(minorGridPath, gridPaint);

        // Both passes use the same grey; only stroke width, 1 px against 2.5 px, separates minor
        // from major lines.
        gridPaint.setColor(Color.rgb(224, 224, 224));
        gridPaint.setStrokeWidth(2.5f);
        canvas.drawPath(majorGridPath, gridPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        pixelsPerCmX = metrics.xdpi / 2.54f * 1f;
        pixelsPerCmY = metrics.ydpi / 2.54f * 1f;
        // The vertical scale is set to the horizontal one so grid cells stay square even when xdpi
        // and ydpi differ.
        pixelsPerCmY = pixelsPerCmX;
        width = w;
        height = h;
        buildGridPaths();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
