/*
 * Draws a whole list of samples at once as a red line stretched across the view width and centred
 * vertically. onLayout derives the horizontal step from the width and the list size, so the list
 * should be set before layout. setData only stores the reference; it neither recomputes the step
 * nor requests a redraw.
 */
package com.prilerix.ecg.ui.xindian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.prilerix.ecg.R;

import java.util.ArrayList;

public class ECG_allData_View extends View {

    private float baseline;
    private ArrayList<Double> ecgData;
    private int viewWidth;
    private int viewHeight;
    private int sampleCount;        //数据数量
    private float xStep;          //X轴一个点走的长度

    public ECG_allData_View(Context context) {
        super(context);
        this.setBackgroundColor(getResources().getColor(R.color.trans));
    }

    public ECG_allData_View(Context context, AttributeSet attrs)//必须拥有该形参列表的构造方法！
    {
        super(context, attrs);
        this.setBackgroundColor(getResources().getColor(R.color.trans));
    }

    /**
     * The path starts at x = 0 and each later sample moves xStep to the right, so the last sample
     * ends one step short of the right edge. A null or empty list leaves the path empty.
     */
    private void drawWave(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.red));
        paint.setStrokeWidth(1);
        Path p = new Path();
        if (ecgData != null && !ecgData.isEmpty()) {
            p.moveTo(0, valueToY(ecgData.get(0)));
            for (int i = 1; i < ecgData.size(); i++) {
                p.lineTo(xStep * i, valueToY(ecgData.get(i)));
            }
        }
        canvas.drawPath(p, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();

            if (ecgData != null) {
                sampleCount = ecgData.size();
            }

            // For example, 1000 px over 500 samples gives 2 px per sample.
            xStep = (float) viewWidth / (float) (sampleCount);
            baseline = (float) viewHeight / 2;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 计算电压值所对应在y轴的坐标
     *
     * @param value Double值
     * @return 对应的Y坐标
     */
    private float valueToY(double value) {
        // Uses integer arithmetic: the value is truncated, offset by 2048, negated and divided by
        // 8 toward zero. So 2148 gives -100 / 8 = -12, drawn 12 px above the centre.
        float y = baseline + ((int) value - 2048) * -1 / 8;
        return y;
    }

    public void setData(ArrayList<Double> _data) {
        this.ecgData = _data;
    }

}
