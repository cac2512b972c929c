/*
 * Draws a filled center circle, a full background ring around it, and a progress arc that sweeps
 * clockwise from the top. Radius, stroke width and three colors are read once from XML attributes
 * in the constructor, and the paints are then built from those values. setProgress stores the
 * value and requests a redraw, and onDraw recomputes the center from the current view size on
 * every frame.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prilerix.framework_common.R;

public class CompletedView extends View {


    private float radius;
    private float strokeWidth;
    private float ringRadius;

    private int circleColor;
    private int ringColor;
    private int ringBgColor;

    private int centerX;
    private int centerY;

    private int progress;
    /**
     * Fixed at 100, so progress is read as a percentage.
     */
    private int maxProgress = 100;

    private Paint circlePaint;
    private Paint ringBgPaint;
    private Paint progressPaint;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * 读取自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TasksCompletedView, 0, 0);
        // The defaults are raw pixels, because getDimension returns pixel values.
        radius = typedArray.getDimension(R.styleable.TasksCompletedView_radius, 80);
        strokeWidth = typedArray.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);
        circleColor = typedArray.getColor(R.styleable.TasksCompletedView_circleColor, Color.WHITE);
        ringColor = typedArray.getColor(R.styleable.TasksCompletedView_ringColor, Color.WHITE);
        ringBgColor = typedArray.getColor(R.styleable.TasksCompletedView_ringBgColor, Color.WHITE);
        typedArray.recycle();
        // Puts the ring's centerline half a stroke outside the circle, so the stroke's inner edge
        // touches the circle. For example, radius 80 and stroke 10 give ringRadius 85, and the
        // stroke covers 80 to 90.
        ringRadius = radius + strokeWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画纸的坐标系中心位置(总宽带/2,总高度/2)
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        //画中心点
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        RectF rectF = new RectF();
        // Builds a square of side 2 × ringRadius centered on the view, which is the bounding box
        // for both arcs.
        rectF.left = (centerX - ringRadius);
        rectF.top = (centerY - ringRadius);
        rectF.right = (centerX - ringRadius) + ringRadius * 2;
        rectF.bottom = (centerY - ringRadius) + ringRadius * 2;

        //画圆环背景
        canvas.drawArc(rectF, 0, 360, false, ringBgPaint);

        if (progress > 0) {
            //画进度

            RectF ringRectF = new RectF();
            ringRectF.left = (centerX - ringRadius);
            ringRectF.top = (centerY - ringRadius);
            ringRectF.right = (centerX - ringRadius) + ringRadius * 2;
            ringRectF.bottom = (centerY - ringRadius) + ringRadius * 2;
            // A start angle of -90 is twelve o'clock. The cast to float avoids integer division,
            // so progress 25 gives 25 / 100 × 360 = 90 degrees, ending at three o'clock.
            canvas.drawArc(ringRectF, -90, (float) progress / maxProgress * 360, false, progressPaint);

        }


    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate lets progress be updated from a thread other than the UI thread.
        this.postInvalidate();
    }

    /**
     * 画笔对象的一些初始化
     */
    private void initPaints() {

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        ringBgPaint = new Paint();
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setColor(ringBgColor);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(ringColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }
}
