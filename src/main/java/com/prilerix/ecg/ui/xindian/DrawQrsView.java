/*
 * Plays back a list of samples as a sweeping trace and marks beat positions, taken from a list of
 * sample indices, with 1 mm ticks along the bottom edge. Callers fill both lists through
 * getRecordData and getQrsData, which hand out the view's own lists. Each onDraw advances
 * scrollPosition by scrollStep. Before one screen has filled it draws the samples so far from the
 * left; after that it draws the current sweep (head) and the previous sweep (tail), separated by a
 * blank gap. Millimetres become pixels using the display density that initPaints reads. The view
 * does not invalidate itself, so playback moves only as it is redrawn.
 */
package com.prilerix.ecg.ui.xindian;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.prilerix.ecg.R;

import java.util.ArrayList;
import java.util.List;

public class DrawQrsView extends View {

    private ArrayList<Double> recordData = new ArrayList<>();        //具体数据

    /**
     * Sample indices to mark with a tick. They are compared against recordData indices, so they
     * must use the same numbering.
     */
    private ArrayList<Integer> qrsIndices = new ArrayList<>();          //QRS波间数据

    private int sampleRate = 300;                   //采样率，每秒多少个点
    private int paperSpeed = 25;                    //走纸速度，单位mm/s
    private int amplitudeUnit = 10;                 //电压幅度，单位 mm
    private int scrollPosition = 0;                 //记录滚动到的位置
    private int scrollStep = 9;                     //每次滚动多少个点数据
    private Paint qrsPaint;                         //画笔，QRS波间数据
    /**
     * 画笔
     */
    private Paint gridPaint, lightPaint, axisPaint;

    float inchPerMm = 0.039370078740157f;         //parepare for convert mm to inch
    float mmPerInch = 25.4f;
    //screen's physical density
    float xDpi, yDpi;
    private float marginMm = 3.5f;
    private int dataOffset = 0;                     //存放数据偏移量，即从哪里开始截取数据绘制


    public DrawQrsView(Context context) {
        this(context, null);
    }

    /**
     * Reads the border colour and width from the DemoView styleable, defaulting to transparent and
     * 0.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DemoView);
        if (typedArray != null) {
            borderColor = typedArray.getColor(R.styleable.DemoView_border_color, Color.TRANSPARENT);
            borderWidth = typedArray.getDimension(R.styleable.DemoView_border_width, 0);
            typedArray.recycle();
        }
    }

    /**
     * 计算 X 轴方向每小格的距离
     *
     * @return mm
     */
    private float getXItem() {
        // Millimetres the paper moves per sample: 25 / 300 = 0.0833 mm.
        return (1.0f / sampleRate) * paperSpeed;

    }

    /**
     * 计算 Y 轴方向每小格的距离
     *
     * @return mm
     */
    private float getYItem() {
        return amplitudeUnit;
    }

    /**
     * Returns the live list, so the indices the caller adds are the ones drawn. Each call logs the
     * list size at error level.
     */
    public List<Integer> getQrsData() {
        Log.e("TAG", "qrs_list.size = " + qrsIndices.size());
        return qrsIndices;
    }

    /**
     * Returns the live sample list that onDraw plots, and logs its size.
     */
    public List<Double> getRecordData() {
        Log.e("TAG", "dataList.size = " + recordData.size());
        return recordData;
    }

    public double getXItemLength() {
        return getXItem();
    }

    public double getYItemLength() {
        return getYItem();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //视图宽高
        int x_lenth = getWidth();
        int y_lenth = getHeight();

        //绘图部分
        if (recordData == null) return;

        if (recordData.size() == 0) {
            return;
        }

        //标记这一屏要画多少个点
        int visibleCount = (int) Math.ceil(getWidth() / xDpi * mmPerInch / paperSpeed * sampleRate);
        //头部和尾部之间留空部分对应的点的个数
        int marginCount = (int) Math.ceil(marginMm / paperSpeed * sampleRate);

        int baseline = getHeight() / 2;
        // visibleCount above is width / xDpi inches x 25.4 / 25 mm/s x 300, so 1080 px at 432 dpi
        // gives 762 samples. marginCount is ceil(3.5 / 25 x 300) = 42. Each frame reveals
        // scrollStep more samples, and the cap keeps later list reads within the data.
        scrollPosition += scrollStep;
        if (scrollPosition > recordData.size()) {
            scrollPosition = recordData.size();
        }

        if (scrollPosition <= visibleCount) {   //数据数量不够一屏显示
            float[] linePoints = new float[4 * (scrollPosition - 1)];
            float currentX, nextX;
            float currentY, nextY;
            currentX = 0;
            // Places value v at v x 10 mm above the centre line, converted to pixels with yDpi.
            currentY = baseline - recordData.get(0 + dataOffset).floatValue() * 10f * inchPerMm * yDpi;

            //画点操作
            canvas.drawPoint(currentX, currentY, gridPaint);
            for (int i = 0; i < (scrollPosition - 1); i++) {
                linePoints[4 * i] = currentX;
                linePoints[4 * i + 1] = currentY;
                //取一个点
                nextX = (i + 1) * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi;
                nextY = baseline - recordData.get(i + 1 + dataOffset).floatValue() * 10f * inchPerMm * yDpi;
                //画线
                linePoints[4 * i + 2] = nextX;
                linePoints[4 * i + 3] = nextY;
                currentX = nextX;
                currentY = nextY;
            }
            //画线操作
            canvas.drawLines(linePoints, gridPaint);

            //画QRS波间数据
            if (qrsIndices != null) {
                for (int i = 0; i < qrsIndices.size(); i++) {
                    // Only beats among the samples drawn so far get a tick. Each tick rises from
                    // the bottom edge by 0.1 x amplitudeUnit = 1 mm.
                    if (qrsIndices.get(i) >= 0 + dataOffset && qrsIndices.get(i) < scrollPosition - 1 + dataOffset)
                        canvas.drawLine((float) ((qrsIndices.get(i) - dataOffset) * 1.0f / sampleRate * paperSpeed * inchPerMm) * xDpi, y_lenth,
                                (float) ((qrsIndices.get(i) - dataOffset) * 1.0f / sampleRate * paperSpeed) * inchPerMm * xDpi, y_lenth - 0.1f * amplitudeUnit * inchPerMm * yDpi, qrsPaint);
                }
            }
        } else {                                  //一屏以上
            int windowOffset;
            //标记开始重绘的点
            int startIndex;
            // Gives the number of slots filled in the current sweep, from 0 to visibleCount - 1.
            // For example, scrollPosition 900 with visibleCount 762 gives 138, so slots 0 to 137
            // hold samples 762 to 899.
            windowOffset = scrollPosition % visibleCount;
            // If the gap would pass the right edge, startIndex is how far it wraps onto the left.
            // For example, windowOffset 740 gives (740 + 42) % 762 = 20.
            if (windowOffset + marginCount <= visibleCount) {   //满足此条件代表没有数据将需要重绘
                startIndex = 0;
            } else {
                startIndex = (windowOffset + marginCount) % visibleCount;
            }

            float currentX = startIndex * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi;
            // With windowOffset 0, which happens when scrollPosition is an exact multiple of
            // visibleCount, and startIndex 0, this index equals scrollPosition. Once
            // scrollPosition has been capped to the list size, that is one past the last sample,
            // so the frame draws nothing.
            if (scrollPosition - windowOffset + startIndex + dataOffset >= recordData.size()) {
                return;
            }
            float currentY = baseline - recordData.get(scrollPosition - windowOffset + startIndex + dataOffset).floatValue() * 10f * inchPerMm * yDpi;
            //先画第一个点，后画头部数据，再画尾部数据
            //画点
            canvas.drawPoint(currentX, currentY, gridPaint);
            //画头部数据
            if (windowOffset > 1) {
                // Slot s of the head holds sample scrollPosition - windowOffset + s. There is one
                // segment for each neighbouring pair from startIndex to windowOffset - 1.
                float[] headPoints = new float[4 * (windowOffset - startIndex - 1)];
                float nextX, nextY;
                for (int i = startIndex; i < windowOffset - 1; i++) {
                    //取第一个点
                    headPoints[4 * (i - startIndex)] = currentX;
                    headPoints[4 * (i - startIndex) + 1] = currentY;
                    nextX = (i + 1) * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi;
                    nextY = baseline - recordData.get(scrollPosition - windowOffset + i + 1 + dataOffset).floatValue() * 10f * inchPerMm * yDpi;
                    //取第二个点
                    headPoints[4 * (i - startIndex) + 2] = nextX;
                    headPoints[4 * (i - startIndex) + 3] = nextY;
                    currentX = nextX;
                    currentY = nextY;
                }
                //画点线连线
                canvas.drawLines(headPoints, gridPaint);

                //画QRS波间数据
                if (qrsIndices != null) {
                    for (int i = 0; i < qrsIndices.size(); i++) {
                        // Ticks fall only on head samples, and each is placed at slot index -
                        // (scrollPosition - windowOffset).
                        if (qrsIndices.get(i) >= scrollPosition - windowOffset + startIndex + dataOffset && qrsIndices.get(i) < scrollPosition - 1 + dataOffset)
                            canvas.drawLine((float) (qrsIndices.get(i) - dataOffset - scrollPosition + windowOffset) * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi, y_lenth,
                                    (float) (qrsIndices.get(i) - dataOffset - scrollPosition + windowOffset) * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi, y_lenth - 0.1f * amplitudeUnit * inchPerMm * yDpi, qrsPaint);
                    }
                }
            }
            //画尾部数据
            if (visibleCount > windowOffset + marginCount + 1) {
                float nextX, nextY;
                // The tail shows the previous sweep after the gap. Slot s holds sample s +
                // scrollPosition - windowOffset - visibleCount, which in the 900 example is sample
                // s, for slots 180 to 761.
                float[] tailPoints = new float[(visibleCount - windowOffset - marginCount - 1) * 4];
                //取第一个点
                currentX = (windowOffset + marginCount) * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi;
                currentY = baseline - recordData.get(scrollPosition - visibleCount + marginCount + dataOffset).floatValue() * 10f * inchPerMm * yDpi;
                for (int i = 0; i < (visibleCount - windowOffset - marginCount - 1); i++) {
                    //向点中添加
                    tailPoints[4 * i] = currentX;
                    tailPoints[4 * i + 1] = currentY;
                    nextX = (windowOffset + marginCount + i + 1) * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi;
                    nextY = baseline - recordData.get(scrollPosition - visibleCount + marginCount + i + 1 + dataOffset).floatValue() * 10f * inchPerMm * yDpi;
                    tailPoints[4 * i + 2] = nextX;
                    tailPoints[4 * i + 3] = nextY;
                    currentX = nextX;
                    currentY = nextY;
                }
                //画点线连线
                canvas.drawLines(tailPoints, gridPaint);

                //画QRS波间数据
                if (qrsIndices != null) {
                    for (int i = 0; i < qrsIndices.size(); i++) {
                        // Tail ticks use the inverse of that mapping, slot = index -
                        // scrollPosition + visibleCount + windowOffset, and cover only indices
                        // from the first tail sample up to the start of the current sweep.
                        if (qrsIndices.get(i) >= scrollPosition - visibleCount + marginCount + dataOffset && qrsIndices.get(i) < scrollPosition - windowOffset + dataOffset)
                            canvas.drawLine((float) (qrsIndices.get(i) - scrollPosition + visibleCount - dataOffset + windowOffset) * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi, y_lenth,
                                    (float) (qrsIndices.get(i) - scrollPosition + visibleCount - dataOffset + windowOffset) * 1.0f / sampleRate * paperSpeed * inchPerMm * xDpi, y_lenth - 0.1f * amplitudeUnit * inchPerMm * yDpi, qrsPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public DrawQrsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both chain here, so every construction path reads
     * attributes and builds the paints once.
     */
    public DrawQrsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * 从属性中读取的颜色与宽度
     */

    private int borderColor;
    private float borderWidth;

    /**
     * The trace and the QRS ticks both use black strokes 1 dp wide.
     */
    private void initPaints() {
        gridPaint = new Paint();
        gridPaint.setColor(Color.rgb(0, 0, 0));
        gridPaint.setStrokeWidth(dpToPx(getContext(), 1));
        gridPaint.setAntiAlias(true);
        gridPaint.setFilterBitmap(true);
        gridPaint.setStyle(Paint.Style.FILL);

        qrsPaint = new Paint();
        qrsPaint.setColor(Color.rgb(0, 0, 0));
        qrsPaint.setStrokeWidth(dpToPx(getContext(), 1));
        qrsPaint.setAntiAlias(true);
        qrsPaint.setFilterBitmap(true);
        qrsPaint.setStyle(Paint.Style.FILL);

        lightPaint = new Paint();
        lightPaint.setColor(Color.rgb(239, 239, 239));
        lightPaint.setStrokeWidth(1);
        lightPaint.setAntiAlias(true);
        lightPaint.setFilterBitmap(true);
        lightPaint.setStyle(Paint.Style.FILL);

        axisPaint = new Paint();
        axisPaint.setColor(Color.rgb(239, 239, 239));
        axisPaint.setStrokeWidth(2);
        axisPaint.setAntiAlias(true);
        axisPaint.setFilterBitmap(true);
        axisPaint.setStyle(Paint.Style.FILL);

        // Densities come from the Activity's default display. With any other context, xDpi and
        // yDpi stay 0.
        if (getContext() instanceof Activity) {
            DisplayMetrics m = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(m);
            xDpi = m.xdpi;
            yDpi = m.xdpi;
        }
    }

    /**
     * Converts dp to pixels with the resources' display metrics; for example, 1 dp at density 2.0
     * gives 2 px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

}
