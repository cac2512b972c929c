/*
 * Plays back a list of samples as a sweeping trace, like a bedside monitor. Each onDraw advances
 * scrollPosition by scrollStep samples. Once more samples have arrived than fit across the width,
 * new samples overwrite the oldest from the left, with a blank gap just ahead of the newest
 * sample. sampleToX turns a screen slot into x from paper speed and sample rate, and valueToY
 * turns a value into y from amplitudeUnit; both convert mm to pixels with the scales given to
 * setScale. setScale must be called before the first draw with data, because onDraw divides the
 * width by xScale. onDraw never invalidates itself, so the sweep moves only as often as something
 * else redraws the view.
 */
package com.prilerix.ecg.ui.xindian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.prilerix.ecg.R;

import java.util.ArrayList;
import java.util.List;

public class DemoView extends View {

    /**
     * setData assigns the caller's list to this field directly, so later changes to that list
     * appear on the next draw.
     */
    private List<Double> recordData = null;        //具体数据

    private List<Double> cachedData = new ArrayList<>();  //具体数据

    private int sampleRate = 300;                   //采样率，每秒多少个点
    private int paperSpeed = 25;                    //走纸速度，单位mm/s
    private int amplitudeUnit = 10;                 //电压幅度，单位 mm
    /**
     * Number of samples revealed so far. It grows by scrollStep on each onDraw and is capped at
     * the list size, after which every frame is drawn the same.
     */
    private int scrollPosition = 0;                 //记录滚动到的位置
    private int scrollStep = 9;                     //每次滚动多少个点数据
    /**
     * Pixels per inch on each axis, set by setScale; both start at 0.
     */
    private float xScale, yScale;                   //缩放倍数
    /**
     * 画笔
     */
    private Paint linePaint, gridPaint, axisPaint;

    private int baseline;
    float inchPerMm = 0.039370078740157f;         //parepare for convert mm to inch
    float mmPerInch = 25.4f;

    /**
     * Width of the blank gap ahead of the newest sample. At 25 mm/s and 300 samples/s it is
     * ceil(3.5 / 25 x 300) = 42 samples.
     */
    private float marginMm = 3.5f;
    /**
     * Number of samples that fit across the view, recomputed on every frame from the current
     * width.
     */
    private int visibleCount;
    private int marginCount;
    float currentX;                                 //开始的x坐标
    float currentY;                                 //开始的Y坐标
    float nextX;                                    //接下来点的X坐标
    float nextY;                                    //接下来点的Y坐标
    float[] linePoints;                             //无缓存绘画的点集合
    float[] headPoints;                              //有缓存绘画的头数据点的集合
    float[] tailPoints;                              //有缓存绘画的尾数据点的集合
    /**
     * First screen slot of the head part; it is non-zero only when the gap wraps past the right
     * edge.
     */
    int startIndex;                                  //缓存数据开始重绘的下标
    /**
     * Number of slots the current sweep has filled, from 1 to visibleCount; the newest drawn
     * sample sits in slot windowOffset - 1.
     */
    int windowOffset;                                 //窗口偏移量
    /**
     * Added to every list index, so drawing starts at this sample; nothing in this class changes
     * it from 0.
     */
    private int dataOffset = 0;                     //存放数据偏移量，即从哪里开始截取数据绘制

    public DemoView(Context context) {
        this(context, null);
        recordData = new ArrayList<>();
    }


    /**
     * Reads the wave colour and width from the DemoView styleable, defaulting to black and 2.5,
     * and styles linePaint with them. The three-argument constructor uses a fixed red of width 1
     * instead.
     */
    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //attrs.xml的标签名
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DemoView, 0, 0);
        // The finally block returns the TypedArray even if reading an attribute throws.
        try {
            //获得属性值
            borderColor = a.getColor(R.styleable.DemoView_border_color, Color.BLACK);
            borderWidth = a.getDimension(R.styleable.DemoView_border_width, 2.5f);
        } finally {
            a.recycle();
        }

        recordData = new ArrayList<>();

        //设置画笔
        linePaint = new Paint();
        linePaint.setColor(borderColor);
        linePaint.setStrokeWidth(borderWidth);
        linePaint.setAntiAlias(true);
        linePaint.setFilterBitmap(true);
        linePaint.setStyle(Paint.Style.FILL);


        gridPaint = new Paint();
        gridPaint.setColor(Color.rgb(239, 239, 239));
        gridPaint.setStrokeWidth(1);
        gridPaint.setAntiAlias(true);
        gridPaint.setFilterBitmap(true);
        gridPaint.setStyle(Paint.Style.FILL);

        axisPaint = new Paint();
        axisPaint.setColor(Color.rgb(239, 239, 239));
        axisPaint.setStrokeWidth(2);
        axisPaint.setAntiAlias(true);
        axisPaint.setFilterBitmap(true);
        axisPaint.setStyle(Paint.Style.FILL);
    }

    public DemoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        recordData = new ArrayList<>();

        linePaint = new Paint();
        linePaint.setColor(Color.rgb(255, 0, 0));
        linePaint.setStrokeWidth(1);
        linePaint.setAntiAlias(true);
        linePaint.setFilterBitmap(true);
        linePaint.setStyle(Paint.Style.FILL);


        gridPaint = new Paint();
        gridPaint.setColor(Color.rgb(239, 239, 239));
        gridPaint.setStrokeWidth(1);
        gridPaint.setAntiAlias(true);
        gridPaint.setFilterBitmap(true);
        gridPaint.setStyle(Paint.Style.FILL);

        axisPaint = new Paint();
        axisPaint.setColor(Color.rgb(239, 239, 239));
        axisPaint.setStrokeWidth(2);
        axisPaint.setAntiAlias(true);
        axisPaint.setFilterBitmap(true);
        axisPaint.setStyle(Paint.Style.FILL);
    }


    /**
     * 波形线的颜色与宽度
     */

    private int borderColor;
    private float borderWidth;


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
     * 获得文件数据
     */
    public List<Double> getRecordData() {
        // Returns the stored list itself, so callers can add samples to it directly.
        return recordData;
    }

    public double getXItemLength() {
        return getXItem();
    }

    public double getYItemLength() {
        return getYItem();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘图部分
        if (recordData == null || recordData.size() == 0) {
            return;
        }
        //标记这一屏要画多少个点
        visibleCount = (int) Math.ceil(getWidth() / xScale * mmPerInch / paperSpeed * sampleRate);
        //头部和尾部之间留空部分对应的点的个数
        marginCount = (int) Math.ceil(marginMm / paperSpeed * sampleRate);
        //基线位于视图中部
        baseline = getHeight() / 2;
        // visibleCount above is width in inches x 25.4 / paper speed x sample rate. For example,
        // 1080 px at xScale 432 is 2.5 in, 63.5 mm, 2.54 s and so 762 samples. Each frame then
        // reveals scrollStep more samples, and the cap keeps every list read below within the
        // data.
        scrollPosition += scrollStep;
        if (scrollPosition > recordData.size()) {
            scrollPosition = recordData.size();
        }

        // First sweep: samples 0 to scrollPosition - 1 fill slots from the left. linePoints holds
        // one segment (x0, y0, x1, y1) for each neighbouring pair, so it has scrollPosition - 1
        // segments.
        if (scrollPosition <= visibleCount) {   //数据数量不够一屏显示
            linePoints = new float[(scrollPosition - 1) * 4];
            currentX = 0;
            currentY = valueToY(recordData.get(0 + dataOffset));
            //画点操作
            canvas.drawPoint(currentX, currentY, linePaint);
            for (int i = 0; i < scrollPosition - 1; i++) {
                linePoints[4 * i] = currentX;
                linePoints[4 * i + 1] = currentY;
                //取一个点
                nextX = sampleToX(i + 1);
                nextY = valueToY(recordData.get(i + 1 + dataOffset));
                //画线
                linePoints[4 * i + 2] = nextX;
                linePoints[4 * i + 3] = nextY;
                currentX = nextX;
                currentY = nextY;
            }
            //画线操作
            canvas.drawLines(linePoints, linePaint);
        } else {                                  //一屏以上
            // Gives the write position within the current sweep, from 1 to visibleCount. For
            // example, scrollPosition 900 with visibleCount 762 gives 899 % 762 + 1 = 138, so the
            // newest sample, 899, lands in slot 137.
            windowOffset = (scrollPosition - 1) % visibleCount + 1;
            // If the gap would run past the right edge, startIndex is how far it wraps onto the
            // left. For example, windowOffset 740 with marginCount 42 gives 782 % 762 = 20, which
            // leaves slots 0 to 19 blank.
            if (windowOffset + marginCount <= visibleCount) {   //满足此条件代表没有数据将需要重绘
                startIndex = 0;
            } else {
                startIndex = (windowOffset + marginCount) % visibleCount;
            }
            currentX = sampleToX(startIndex);
            // Head slots show the current sweep: slot s holds sample scrollPosition - windowOffset
            // + s. In the 900 example, slot 0 holds sample 762.
            currentY = valueToY(recordData.get(scrollPosition - windowOffset + startIndex + dataOffset));
            //进一步：先画第一个点，后画头部数据，再画尾部数据
            //画点
            canvas.drawPoint(currentX, currentY, linePaint);
            //以下画头部数据
            if (windowOffset > 1) {
                // The head is drawn only when at least two slots are filled, so it always has a
                // segment to draw. Its segments join slots startIndex to windowOffset - 1.
                headPoints = new float[4 * (windowOffset - startIndex - 1)];
                for (int i = startIndex; i < windowOffset - 1; i++) {
                    //取第一个点
                    headPoints[4 * (i - startIndex)] = currentX;
                    headPoints[4 * (i - startIndex) + 1] = currentY;
                    nextX = sampleToX(i + 1);
                    nextY = valueToY(recordData.get(scrollPosition - windowOffset + i + 1 + dataOffset));
                    //取第二个点
                    headPoints[4 * (i - startIndex) + 2] = nextX;
                    headPoints[4 * (i - startIndex) + 3] = nextY;
                    currentX = nextX;
                    currentY = nextY;
                }
                //画点线连线
                canvas.drawLines(headPoints, linePaint);
            }
            //以下画尾部数据
            if (visibleCount > windowOffset + marginCount + 1) {
                // The tail shows the previous sweep in the slots after the gap, and needs at least
                // two such slots. Slot s holds sample s + scrollPosition - windowOffset -
                // visibleCount. In the 900 example that is sample s itself, for slots 180 to 761.
                tailPoints = new float[(visibleCount - windowOffset - marginCount - 1) * 4];
                //取第一个点
                currentX = sampleToX(windowOffset + marginCount);
                currentY = valueToY(recordData.get(scrollPosition - visibleCount + marginCount + dataOffset));
                for (int i = 0; i < visibleCount - windowOffset - marginCount - 1; i++) {
                    //向点中添加
                    tailPoints[4 * i] = currentX;
                    tailPoints[4 * i + 1] = currentY;
                    //取第二个点
                    nextX = sampleToX(windowOffset + marginCount + i + 1);
                    nextY = valueToY(recordData.get(scrollPosition - visibleCount + marginCount + i + 1 + dataOffset));
                    tailPoints[4 * i + 2] = nextX;
                    tailPoints[4 * i + 3] = nextY;
                    currentX = nextX;
                    currentY = nextY;
                }
                //画点线连线
                canvas.drawLines(tailPoints, linePaint);
            }
        }
    }


    /**
     * 计算数据点所对应的坐标点
     * 返回X轴的坐标，相当于x位置*步长=行走距离，后乘xscale==>x轴的行走距离
     *
     * @param index 下标
     * @return X坐标轴
     */
    private float sampleToX(int index) {
        // Converts a slot to pixels as slot x 0.0833 mm x inches per mm x xScale. For example,
        // slot 762 at xScale 432 is 63.5 mm, or 2.5 in, or 1080 px.
        return index * getXItem() * inchPerMm * xScale;
    }

    /**
     * 设置要绘制的数据
     *
     * @param datas
     */
    public void setData(List<Double> datas) {
        // scrollPosition is not reset here, so a new list continues the sweep from the current
        // position.
        recordData = datas;
        //画图
        invalidate();
    }

    /**
     * 计算电压值所对应在y轴的坐标
     *
     * @param value Double值
     * @return 对应的Y坐标
     */
    private float valueToY(Double value) {
        float base = baseline;
        // Positive values rise above the centre line. A value of 1.0 sits 10 mm up, which at
        // yScale 432 is about 170 px.
        float y = base - value.floatValue() * getYItem() * inchPerMm * yScale;
        return y;
    }

    /**
     * 设置 X轴 与 Y轴 的坐标比值
     *
     * @param scaleX
     * @param scaleY
     */
    public void setScale(float scaleX, float scaleY) {
        // sampleToX and valueToY multiply inches by these values, so they act as pixels per inch.
        xScale = scaleX;
        yScale = scaleY;
    }
}
