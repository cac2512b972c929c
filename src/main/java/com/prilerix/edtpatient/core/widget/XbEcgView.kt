/*
 * Draws a scrolling ECG trace in sweep mode: samples arrive through setData or the batched
 * setTempData, each of which calls invalidate, and every onDraw reveals stepSize more samples.
 * Until the screen is full the trace grows from the left edge; after that a new sweep overwrites
 * the old one from the left, with a blank gap of offsetPoints samples ahead of it. Pixel scale
 * comes from paper speed, gain and the screen's x density, and onSizeChanged and setEcgConfig keep
 * visiblePoints and offsetPoints in step with width and sampleRate. Beats in qrsList appear as
 * short ticks at the bottom edge.
 */
package com.prilerix.edtpatient.core.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import com.prilerix.edtpatient.R
import com.prilerix.edtpatient.ecg.EcgConfig
import com.prilerix.edtpatient.ecg.HighRateEcgConfig
import com.prilerix.edtpatient.ecg.StandardEcgConfig
import kotlin.math.ceil

/*
一般自定义View的写法都会是这样，
1、在View初始化时从xml文件中读取自定义属性。
2、构造paint。
3、在onDraw中绘图，绘图需要在UI线程。
4、添加需要绘图的数据，处发重绘。
 */
class XbEcgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var mQrsPaint: Paint
    private lateinit var mHeartPaint: Paint

    //心跳曲线列表
    private val dataList by lazy { ArrayList<Double>() }
    //心跳波形列表
    private val qrsList by lazy { ArrayList<Int>() }
    //零时存储波形列表
    private val tempList by lazy { ArrayList<Double>() }

    //采样率 每秒300个点
    private var sampleRate = 300
    //走纸速度 25mm/s
    private var paperSpeed = 25
    //增益 10mm/mV
    private var gain = 10
    //描绘信号间隔
    private var stepSize = 9
    private val inchPerMm = 0.03937008F  //1mm=0.03937008英寸
    private val mmPerInch = 25.4F   //1英寸=25.4毫米
    private val marginMm: Float = 3.5F  //3.5F  ，心电图机描绘心电信号时X轴左侧留白
    private var unitScale = 1   //一格对应的心电信号数值
    private var visiblePoints = 0   //可见曲线的点数
    private var offsetPoints = 0    //留白偏移的点数
    private var baselineY = 0       //基准线位置
    private var viewHeight = 0      //图表区域高度

    private var startIndex = 0
    private var remainder = 0

    private var qrsColor = 0
    private var qrsStrokeWidth = 0F
    private var heartColor = 0
    private var heartStrokeWidth = 0F

    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        // Reads each attribute as a literal with black or 1dp as the default, then reads it again
        // from resources when it is a resource reference.
        context.obtainStyledAttributes(attrs, R.styleable.XbEcgView).also {

            qrsColor = it.getColor(R.styleable.XbEcgView_qrs_color, Color.BLACK)
            it.getResourceId(R.styleable.XbEcgView_qrs_color, -1).takeIf { res -> res != -1 }?.let { res ->
                qrsColor = resources.getColor(res)
            }
            qrsStrokeWidth = it.getDimension(R.styleable.XbEcgView_qrs_stroke_width, dpToPx(context, 1F))
            it.getResourceId(R.styleable.XbEcgView_qrs_stroke_width, -1).takeIf { res -> res != -1 }?.let { res ->
                qrsStrokeWidth = resources.getDimension(res)
            }
            heartColor = it.getColor(R.styleable.XbEcgView_heart_color, Color.BLACK)
            it.getResourceId(R.styleable.XbEcgView_heart_color, -1).takeIf { res -> res != -1 }?.let { res ->
                heartColor = resources.getColor(res)
            }
            heartStrokeWidth = it.getDimension(R.styleable.XbEcgView_heart_stroke_width, dpToPx(context, 1F))
            it.getResourceId(R.styleable.XbEcgView_heart_stroke_width, -1).takeIf { res -> res != -1 }?.let { res ->
                heartStrokeWidth = resources.getDimension(res)
            }

            //一定要记得回收
            it.recycle()
        }
    }

    private fun initPaints() {
        mQrsPaint = Paint().apply {
            color = qrsColor
            strokeWidth = qrsStrokeWidth
            isAntiAlias = true      //抗锯齿
            isFilterBitmap = true   //抗拉伸
            style = Paint.Style.FILL        //描绘样式
        }

        mHeartPaint = Paint().apply {
            color = heartColor
            strokeWidth = heartStrokeWidth
            isAntiAlias = true
            isFilterBitmap = true
            style = Paint.Style.FILL
        }

        //获取屏幕水平像素密度
        if (context is Activity) {
            // Densities are read only for an Activity context; yDpi copies xDpi, so one millimetre
            // spans the same number of pixels on both axes.
            val metrics = DisplayMetrics()
            val activity = context as Activity
            val windowManager: WindowManager = activity.windowManager
            windowManager.getDefaultDisplay().getMetrics(metrics)
            xDpi = metrics.xdpi
            yDpi = xDpi
        }

        // updateScale needs xDpi, so it must run after the density read.
        updateScale()
    }

    // 心电图像素点计算
    //1英寸 = 2.54 cm = 25.4 mm
    //1mm = 0.0393701英寸

    private var xDpi = 0F // X轴像素密度(像素/英寸)
    private var yDpi = 0F // Y轴像素密度(像素/英寸)
    /**
     * Count of samples revealed so far; onDraw adds stepSize per frame and caps it at
     * dataList.size.
     */
    private var drawIndex = 0
    private var yPixelsPerUnit = 0F // 单位信号值对应的Y轴像素
    private var xPixelsPerSample = 0F // 每秒对应的X轴像素
    private var currentX = 0F
    private var currentY = 0F
    private var nextX = 0F
    private var nextY = 0F
    /**
     * Flat x0, y0, x1, y1 array for Canvas.drawLines, reallocated in onDraw at four floats per
     * segment.
     */
    private var lineBuffer: FloatArray = floatArrayOf()

    /**
     * 1 / 300 × 25 gives about 0.083 mm per sample; the high-rate config gives 25 / 512, about
     * 0.049 mm.
     */
    private val xItem: Float
        get() = 1F / sampleRate * paperSpeed // 每个采样点对应的X轴毫米数

    /**
     * The standard config gives 10 mm per unit; the high-rate one gives 10 / 1000 = 0.01 mm.
     */
    private val yItem: Float
        get() = gain.toFloat() / unitScale // 单位信号值对应的Y轴毫米数

    /**
     * This block must stay below the xDpi and yDpi declarations, because initializers run in
     * textual order and their 0F would otherwise overwrite the density set in initPaints.
     * readStyleAttributes runs first because initPaints uses its colors and widths.
     */
    init {
        readStyleAttributes(context, attrs)
        initPaints()
    }

    /**
     * Returns the view's own list, so later clears are visible to the caller.
     */
    fun getQrsData(): List<Int> = qrsList

    private fun updateScale() {
        // At 400 dpi, 25 × 0.03937 × 400 ≈ 393.7 px per second of paper, so sampleToX(300) lands
        // about 393.7 px right; yPixelsPerUnit at gain 10 and unitScale 1 is about 157.5 px.
        xPixelsPerSample = paperSpeed * inchPerMm * xDpi
        yPixelsPerUnit = gain * inchPerMm * yDpi / unitScale
    }

    fun getRecordData(): List<Double> {
        return dataList
    }

    fun getXItemLength(): Double {
        return xItem.toDouble()
    }

    fun getYItemLength(): Double {
        return yItem.toDouble()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList.isEmpty()) return
        drawIndex += stepSize
        if (drawIndex > dataList.size) {
            drawIndex = dataList.size
        }
        // First pass: draws samples 0 to drawIndex - 1 from the left edge as drawIndex - 1
        // segments; at drawIndex 1 the buffer is empty and only the first point is drawn.
        if (drawIndex <= visiblePoints) {
            // 一次和填满屏
            lineBuffer = FloatArray((drawIndex - 1) * 4)
            currentX = 0F
            currentY = valueToY(dataList[0])
            canvas.drawPoint(currentX, currentY, mQrsPaint)
            for (i in 0 until drawIndex - 1) {
                val index = i * 4
                setLinePoints(index, i + 1, i + 1)
            }
            canvas.drawLines(lineBuffer, mQrsPaint)
            // Each tick rises from the bottom edge by a tenth of a unit's height, only for beats
            // already drawn.
            for (i in qrsList.indices) {
                if (qrsList[i] >= 0 && qrsList[i] < drawIndex - 1) {
                    canvas.drawLine(
                        sampleToX(qrsList[i]),
                        viewHeight.toFloat(),
                        sampleToX(qrsList[i]),
                        viewHeight - yPixelsPerUnit * 0.1f,
                        mHeartPaint
                    )
                }
            }
        } else {
            // 两次填满屏
            // a)前一段曲线
            remainder = (drawIndex % visiblePoints)
            // remainder counts the current sweep's shown samples, and the gap follows them; if the
            // gap runs past the right edge it wraps and pushes the start right: with visiblePoints
            // 600, offsetPoints 42 and drawIndex 1790, remainder 590 gives startIndex 32.
            startIndex = if (remainder + offsetPoints <= visiblePoints) 0 else (remainder + offsetPoints) % visiblePoints
            currentX = startIndex * 1.0f / sampleRate * xPixelsPerSample
            // Ends the frame when the sweep's first sample is past the data, e.g. drawIndex 1200
            // with 1200 samples and 600 visible points gives index 1200.
            if (drawIndex - remainder + startIndex >= dataList.size) return
            currentY = valueToY(
                dataList[drawIndex - remainder + startIndex]
            )
            canvas.drawPoint(currentX, currentY, mQrsPaint)
            // Current sweep: x position i shows data index drawIndex - remainder + i; with
            // drawIndex 1500 and 600 visible points, samples 1200 to 1499 fill x positions 0 to
            // 299.
            if (remainder > 1) {
                lineBuffer = FloatArray((remainder - startIndex - 1) * 4)
                for (i in startIndex until remainder - 1) {
                    val index = (i - startIndex) * 4
                    setLinePoints(index, i + 1, drawIndex - remainder + i + 1)
                }
                canvas.drawLines(lineBuffer, mQrsPaint)
                for (i in qrsList.indices) {
                    if (qrsList[i] >= drawIndex - remainder + startIndex && qrsList[i] < drawIndex - 1) {
                        canvas.drawLine(
                            sampleToX(qrsList[i] - drawIndex + remainder),
                            viewHeight.toFloat(),
                            sampleToX(qrsList[i] - drawIndex + remainder),
                            viewHeight - yPixelsPerUnit * 0.1f,
                            mHeartPaint
                        )
                    }
                }
            }
            // b)后一段曲线
            if (visiblePoints > remainder + offsetPoints + 1) {
                // Previous sweep: runs from x position remainder + offsetPoints to the right edge;
                // continuing the example, x 342 shows sample 942, the sample drawn at the same
                // spot one sweep earlier.
                lineBuffer = FloatArray((visiblePoints - remainder - offsetPoints - 1) * 4)
                currentX = (remainder + offsetPoints) * 1.0f / sampleRate * xPixelsPerSample
                try {
                    currentY = baselineY - dataList.get(
                        drawIndex - visiblePoints + offsetPoints
                    ).toFloat() * yPixelsPerUnit
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                for (i in 0 until visiblePoints - remainder - offsetPoints - 1) {
                    val index = i * 4
                    setLinePoints(
                        index,
                        remainder + offsetPoints + i + 1,
                        drawIndex - visiblePoints + offsetPoints + i + 1
                    )
                }
                canvas.drawLines(lineBuffer, mQrsPaint)
                for (i in qrsList.indices) {
                    // Old-sweep beats are shifted so that sample 942 lands at x position 342
                    // again.
                    if (qrsList[i] >= drawIndex - visiblePoints + offsetPoints &&
                        qrsList[i] < drawIndex - remainder
                    ) {
                        canvas.drawLine(
                            sampleToX(qrsList[i] - drawIndex + visiblePoints + remainder),
                            viewHeight.toFloat(),
                            sampleToX(qrsList[i] - drawIndex + visiblePoints + remainder),
                            viewHeight - yPixelsPerUnit * 0.1f,
                            mHeartPaint
                        )
                    }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width in mm times samples per mm: 1080 px at 400 dpi is 68.58 mm, and 68.58 / 25 × 300 =
        // 822.96, so visiblePoints is 823.
        val millimeter = w * 1.0f / xDpi * mmPerInch
        visiblePoints =
            ceil((millimeter / paperSpeed * sampleRate).toDouble()).toInt()
        // This is the blank gap: 3.5 mm at 25 mm/s and 300 samples/s is about 42 points. It and
        // visiblePoints use the current sampleRate, and setEcgConfig recomputes them after a
        // config change.
        offsetPoints = ceil((marginMm / paperSpeed * sampleRate).toDouble()).toInt()
        viewHeight = h
        baselineY = h / 2
    }

    private fun sampleToX(sample: Int): Float {
        return sample * 1.0f / sampleRate * xPixelsPerSample
    }

    private fun valueToY(value: Double?): Float {
        return try {
            // Positive values draw above the baseline; a null value lands on it.
            baselineY - (value?.toFloat() ?: 0F) * yPixelsPerUnit
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0F
        }
    }

    /**
     * Adds one segment from the current point to the point for dataIndex at x position sample,
     * then moves the current point there, so calls must go in order. If the data read fails, nextY
     * keeps its previous value.
     */
    private fun setLinePoints(index: Int, sample: Int, dataIndex: Int) {
        lineBuffer[index] = currentX
        lineBuffer[index + 1] = currentY
        nextX = sampleToX(sample)
        try {
            nextY = valueToY(dataList[dataIndex])
        } catch (e: Exception) {
            e.printStackTrace()
        }

        lineBuffer[index + 2] = nextX
        lineBuffer[index + 3] = nextY
        currentX = nextX
        currentY = nextY
    }

    // 外部设置数据
    fun setData(data: Double) {
        // invalidate only schedules a frame; several setData calls before it runs still reveal
        // only stepSize samples.
        dataList.add(data)
        invalidate() //调用此方法进行重绘
    }

    //设置采样率，走纸速度，增益，抽样间隔，切换不同图源 标准的 高分率的等. 心电的参数进行设置
    fun setEcgConfig(ecgSet: EcgConfig) {
        // Any other EcgConfig changes no field, but the scale and point counts are still
        // recomputed.
        when (ecgSet) {
            is StandardEcgConfig -> {
                sampleRate = 300
                paperSpeed = 25
                gain = 10
                stepSize = 9
                unitScale = 1
            }

            is HighRateEcgConfig -> {
                sampleRate = 512
                paperSpeed = 25
                gain = 10
                // This rate reveals 51 samples per frame.
                stepSize = 51
                // Dividing yPixelsPerUnit by 1000 makes a value of 1000 draw as high as 1 did
                // under the standard config.
                unitScale = 1000
            }
        }
        updateScale()
        // Before layout, width is 0 and onSizeChanged computes the counts later; dataList and
        // drawIndex are left as they are.
        if (width > 0) {
            visiblePoints = ceil((width * 1.0f / xDpi * mmPerInch / paperSpeed * sampleRate).toDouble()).toInt()
            offsetPoints = ceil((marginMm / paperSpeed * sampleRate).toDouble()).toInt()
        }
        invalidate()
    }

    // 先放入缓冲区，超过65个点后再加入数据列表并重绘
    fun setTempData(data: Double) {
        tempList.add(data)
        // The 66th sample moves the whole batch into dataList and triggers one frame.
        if (tempList.size > 65) {
            dataList.addAll(tempList)
            tempList.clear()
            invalidate()
        }
    }

    //清空心电数据和QRS数据并重绘
    fun clearData() {
        // drawIndex is not reset here.
        dataList.clear()
        tempList.clear()
        qrsList.clear()
        invalidate()
    }

    //dp像素转换
    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }
}
