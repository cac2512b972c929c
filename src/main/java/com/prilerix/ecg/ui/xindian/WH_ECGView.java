/*
 * Shows a list of samples as a grey trace the user drags sideways, with a grey bar along the
 * bottom whose position and width show which part of the data is on screen. Touch moves store the
 * finger's movement in dragOffset and request a redraw. drawEcg then adds it to scrollOffset,
 * clamps it, and draws only the samples near the visible width. onLayout and setData both derive
 * the spacing, the scroll limit and the bar size from the width and the data length. scrollOffset
 * is static, so every instance shares one scroll position.
 */
package com.prilerix.ecg.ui.xindian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.prilerix.ecg.R;

import java.util.ArrayList;

/**
 * 可拖动的动态心电图视图
 */
public class WH_ECGView extends View {
    //默认格数
    private int gridDivisions = 18;
    //原点位置，底部留白高度
    private int originX, bottomMargin = 80;
    //网格数量
    private int gridCols, gridRows;
    /**
     * pointSpacing is pixels per sample and minScroll is the lowest scroll offset allowed.
     * totalWidth is the bar's width, and scaleFactor converts scroll pixels into bar pixels.
     */
    private float cellSize, pointSpacing, minScroll, dragOffset, pointStepPx, totalWidth, scaleFactor = 0;
    //视图宽高，数据长度
    private int viewWidth, viewHeight, dataCount;
    //滚动偏移量，按下时的x坐标
    private static float scrollOffset, touchDownX;
    //中线
    private float centerY;
    private ArrayList<Double> ecgData;

    public WH_ECGView(Context context) {
        super(context);
        this.setBackgroundColor(getResources().getColor(R.color.trans));
    }

    public WH_ECGView(Context context, AttributeSet attrs)//必须拥有该形参列表的构造方法！
    {
        super(context, attrs);
        this.setBackgroundColor(getResources().getColor(R.color.trans));
    }

    private void drawEcg(Canvas canvas) {

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.gainsboro));
        paint.setStrokeWidth(2);
        Path p = new Path();

        // Applies the pending drag once and clears it, so a redraw with no new move does not
        // scroll again. The clamp keeps the first sample from moving right of the left edge and,
        // for data wider than the view, the last sample from moving left of the right edge.
        scrollOffset = scrollOffset + dragOffset;
        dragOffset = 0;
        if (scrollOffset > originX) {
            scrollOffset = originX;
        } else if (scrollOffset < minScroll) {
            scrollOffset = minScroll;
        }

        if (ecgData != null) {
            //第一个可见点的下标
            int first = 0;
            // Starts the path at the first sample with x >= 0, skipping samples scrolled off the
            // left.
            for (int i = 0; i < ecgData.size(); i++) {
                float x = originX + pointSpacing * i + scrollOffset;
                if (x >= 0) {
                    p.moveTo(x, valueToY(ecgData.get(i)));
                    first = i;
                    break;
                }
            }
            for (int i = first; i < ecgData.size(); i++) {

                // Adds samples up to one spacing past the right edge, so the line reaches the
                // edge.
                if (originX + pointSpacing * i + scrollOffset < viewWidth + pointSpacing) {
                    p.lineTo(originX + pointSpacing * i + scrollOffset, valueToY(ecgData.get(i)));
                }
            }
        }

        canvas.drawPath(p, paint);

        //画底部灰色阴影区域
        Paint paint1 = new Paint();
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(getResources().getColor(R.color.lightgrey));
        paint1.setStrokeWidth(1);
        Path p1 = new Path();
        // Maps the scroll offset to the bar position. With width 1080 and 3000 samples at 30 / 18
        // px, the data is 5000 px wide and the bar is 1080 x 1080 / 5000 = 233 px. At minScroll
        // -3920 the bar starts at 3920 x 1080 / 5000 = 847 px and ends at the right edge.
        float x1 = (0 - scrollOffset) / scaleFactor;

        // The bar runs from bottomMargin + 20 = 100 px above the bottom down to the bottom edge.
        p1.moveTo(x1, viewHeight - bottomMargin - 20);
        p1.lineTo(x1 + totalWidth, viewHeight - bottomMargin - 20);
        p1.lineTo(x1 + totalWidth, viewHeight);
        p1.lineTo(x1, viewHeight);
        canvas.drawPath(p1, paint1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawEcg(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            // Runs only on a size change. Cells are 30 px, so pointSpacing is 30 / 18 = 1.67 px
            // per sample, and centerY is the middle of the area above bottomMargin.
            originX = 0;
            cellSize = 30;
            viewWidth = getWidth();
            viewHeight = getHeight();
            gridRows = viewHeight / (int) cellSize;
            gridCols = viewWidth / (int) cellSize;
            centerY = (viewHeight - bottomMargin) / 2;
            pointSpacing = (float) cellSize / gridDivisions;
            if (ecgData != null) {
                dataCount = ecgData.size();
            }
            dragOffset = 0;
            // Because scrollOffset is static, this reset affects every instance of the view.
            scrollOffset = 0;
            // This is negative when the data is wider than the view: 1080 - 1.67 x 3000 = -3920.
            minScroll = viewWidth - pointSpacing * dataCount;

            pointStepPx = (float) viewWidth / dataCount;
            totalWidth = (float) viewWidth * viewWidth / (pointSpacing * dataCount);
            scaleFactor = (float) viewWidth / totalWidth;

            Log.e("json", "本页面宽： " + viewWidth + "  高:" + viewHeight);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Recomputes the derived sizes for the new length and redraws, but keeps the current
     * scrollOffset. Before the first layout, viewWidth and pointSpacing are still 0.
     */
    public void setData(ArrayList<Double> _data) {
        ecgData = _data;
        if (ecgData != null) {
            dataCount = ecgData.size();
        }
        minScroll = viewWidth - pointSpacing * dataCount;
        pointStepPx = (float) viewWidth / dataCount;
        totalWidth = (float) viewWidth * viewWidth / (pointSpacing * dataCount);
        scaleFactor = (float) viewWidth / totalWidth;
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the rest of the gesture's move events coming to
        // this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the previous move event, or from the press point for the first one.
                dragOffset = event.getX() - touchDownX;
                touchDownX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    /**
     * 计算电压值所对应在y轴的坐标
     *
     * @param value Double值
     * @return 对应的Y坐标
     */
    private float valueToY(double value) {
        // Uses integer arithmetic centred on 2048 and scaled by 3/4, with higher values drawn
        // higher. So 2148 gives -300 / 4 = -75, which is 75 px above centerY.
        float y = centerY + ((int) value - 2048) * -1 * 3 / 4;
        return y;
    }
}
