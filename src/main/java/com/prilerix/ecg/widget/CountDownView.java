/*
 * Draws a circular countdown: a background ring, a progress arc starting at 12 o'clock, and the
 * remaining whole seconds in the centre, with an icon over the number once the count ends. Two
 * sources drive it. Animators in this package write sweepAngle or fillAngle and post redraws,
 * while CountDownHandler counts seconds by re-sending message 1 every second and calls
 * OnTimeDownListener on each tick and at the end. onDraw needs the ring rectangles that
 * onSizeChanged builds.
 */
package com.prilerix.ecg.widget;

import common.ui.animation.util.AnimatorPreparer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.prilerix.ecg.R;

/**
 * 倒计时进度圈
 */
public class CountDownView extends View {

    private final static String TAG = "CountDownView";
    private RectF outerRect, progressRect;
    private Paint paint;

    /**
     * 默认测量时长（秒）
     */
    private int measureDuration = 30;
    /**
     * 外环背景色
     */
    private int ringBgColor = 0xFFDDD6D6;
    /**
     * 外环进度颜色
     */
    private int ringProgressColor = 0xFF00B492;
    /**
     * 外环初始颜色
     */
    private int ringInitColor = 0xFF333333;

    /**
     * 文字色（进行时）
     */
    private int finishTextColor = 0xFFF4F4F4;
    /**
     * 文字色（未开始）
     */
    private int normalTextColor = 0xFFDDD6D6;
    /**
     * 中间文字主色
     */
    private int textColor = 0xFF000000;
    /**
     * 中间文字大小
     */
    private float textSize = 100f;
    /**
     * 圆环宽度
     */
    private float ringWidth = 10f;
    /**
     * 背景圆环宽度
     */
    private float ringBgWidth = 10f;
    /**
     * 字体粗细
     */
    private float textBold = 2f;

    /**
     * Degrees of the progress arc. It is written by setProgress and by the progress and reset
     * update listeners, and CountDownAnimatorListener sets it back to 0 once it reaches 360.
     */
    float sweepAngle;
    /**
     * Degrees of the init-colour arc drawn over the progress arc; at exactly 360 onDraw skips that
     * arc.
     */
    float fillAngle = 360;
    private float radius;
    private Rect textBounds;
    /**
     * Shift that centres the square drawing area in a non-square view; only the axis with spare
     * room is set.
     */
    private int offsetX, offsetY;
    /**
     * Whole seconds counted so far; the centre text shows measureDuration minus this.
     */
    private int elapsedSeconds;
    private boolean finishing;
    /**
     * Set by the tick handler when the count reaches measureDuration, and it gates the finish icon
     * in onDraw.
     */
    private boolean finished;
    /**
     * 完成图标的资源Id
     */
    private int finishIconRes;
    /**
     * 完成图标的位图
     */
    private Bitmap finishBitmap;
    private Bitmap iconBitmap;

    private ValueAnimator initAnimator, resetAnimator, finishAnimator, fillAnimator;

    /**
     * 倒计时监听
     */
    private OnTimeDownListener timeDownListener;

    /**
     * Built with the no-argument Handler constructor, so ticks run on the looper of the thread
     * that creates the view.
     */
    CountDownHandler timerHandler = new CountDownHandler();

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews();
    }

    /**
     * 读取使用到的属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Each attribute falls back to the given default when absent; widths and text size are
        // read as dimensions, so XML values arrive in pixels.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        if (array == null) return;

        this.measureDuration = array.getInteger(R.styleable.CountDownView_default_time_value, 30);
        this.ringBgColor = array.getColor(R.styleable.CountDownView_ring_bg_color, 0xFFDDD6D6);
        this.ringProgressColor = array.getColor(R.styleable.CountDownView_ring_progress_color, 0xFF00B492);
        this.ringInitColor = array.getColor(R.styleable.CountDownView_ring_init_color, 0xFF666666);

        this.textColor = array.getColor(R.styleable.CountDownView_text_color, 0xFFF4F4F4);
        this.textSize = array.getDimension(R.styleable.CountDownView_text_size, 100f);
        this.textBold = array.getDimension(R.styleable.CountDownView_text_bold, 2f);

        this.ringWidth = array.getDimension(R.styleable.CountDownView_ring_width, 10f);
        this.ringBgWidth = array.getDimension(R.styleable.CountDownView_ring_bg_width, 10f);

        this.finishIconRes = array.getResourceId(R.styleable.CountDownView_finish_icon, R.drawable.xin);
        array.recycle();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // One Paint serves every element, so onDraw sets colour, width and style again before each
        // one.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(ringWidth);
        paint.setStyle(Paint.Style.STROKE);

        textBounds = new Rect();


        // Constant-speed sweep from 0 to 360 degrees. Its update listener writes sweepAngle, and
        // its state listener starts and stops the second ticks.
        initAnimator = ValueAnimator.ofFloat(0, 360f);
        initAnimator.setInterpolator(new LinearInterpolator());
        initAnimator.addUpdateListener(new ProgressUpdateListener(this));
        initAnimator.addListener(new CountDownAnimatorListener(this));

        finishBitmap = BitmapFactory.decodeResource(getResources(), finishIconRes);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring fits the shorter side. Example: w=300, h=200 gives radius 100 and offsetX 50,
        // so the square spans x 50 to 250.
        radius = Math.min(w, h) / 2f;

        if (w >= h) {
            offsetX = (w - h) / 2;
        } else {
            offsetY = (h - w) / 2;
        }

        // Inset by half the stroke so the background stroke stays inside the square; with
        // ringBgWidth 10 the example gives (55, 5, 245, 195).
        outerRect = new RectF(offsetX + ringBgWidth / 2f, offsetY + ringBgWidth / 2f, offsetX + 2 * radius - ringBgWidth / 2f, offsetY + 2 * radius - ringBgWidth / 2f);

        // Inset by ringBgWidth minus half the progress stroke, so the progress stroke's inner edge
        // meets the background ring's inner edge; with equal widths the two rectangles match.
        progressRect = new RectF(offsetX + ringBgWidth - ringWidth / 2f, offsetY + ringBgWidth - ringWidth / 2f,
                offsetX + radius * 2f - ringBgWidth + ringWidth / 2f, offsetY + radius * 2f - ringBgWidth + ringWidth / 2f);

        invalidate();
    }

    /**
     * 设置需要测量的时长
     *
     * @param measureDuration 秒
     */
    public void setMeasureDuration(int measureDuration) {
        this.measureDuration = measureDuration;
    }

    /**
     * 设置进度提示监听
     */
    public void setOnTimeDownListener(OnTimeDownListener listener) {
        this.timeDownListener = listener;
    }

    /**
     * 设置整体进度
     *
     * @param progress 当前进度
     */
    public void setProgress(long progress) {
        // progress is in milliseconds. A zero duration returns early instead of producing an
        // infinite or NaN angle.
        if (measureDuration == 0) return;
        // Example: measureDuration 30 and progress 15000 give sweepAngle 180 and elapsedSeconds
        // 15.
        sweepAngle = progress * 360f / (measureDuration * 1000);
        elapsedSeconds = (int) (progress / 1000);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text;
        // Once the elapsed seconds pass the duration, the shown count stays at 0.
        if (measureDuration - elapsedSeconds < 0) {
            text = "0";
        } else {
            text = (measureDuration - elapsedSeconds) + "";
        }
        paint.measureText(text);
        if (finishing) {
            paint.setColor(finishTextColor);
        } else {
            paint.setColor(normalTextColor);
        }
        paint.setTextSize(textSize);
        paint.setStrokeWidth(textBold);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);

        paint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Adds half the font's line height and subtracts its descent, centring the text vertically
        // on the ring centre; x is centred by Align.CENTER.
        canvas.drawText(text, offsetX + radius, offsetY + radius + Math.abs(fontMetrics.bottom - fontMetrics.top) / 2f - Math.abs(fontMetrics.bottom), paint);
        // Drawn after the text and centred on the ring, so the icon covers the number once the
        // count has finished.
        if (finishBitmap != null && finished) {
            canvas.drawBitmap(finishBitmap, (offsetX + radius - finishBitmap.getWidth() / 2), (offsetY + radius - finishBitmap.getHeight() / 2), paint);
        }

        paint.setStrokeWidth(ringBgWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ringBgColor);

        canvas.drawArc(outerRect, 0, 360f, false, paint);

        //进度条
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringProgressColor);
        // Starts at -90 degrees, which is 12 o'clock, and sweeps clockwise by sweepAngle.
        canvas.drawArc(progressRect, -90f, sweepAngle, false, paint);

        //初始化颜色
        if (fillAngle != 360) {
            // Same start angle and drawn last, so the init colour covers the first fillAngle
            // degrees of the progress arc.
            paint.setColor(ringInitColor);
            canvas.drawArc(progressRect, -90f, fillAngle, false, paint);
        }
    }

    /**
     * 停止动画
     */
    private void stopAnimations() {
        // Cancelling triggers CountDownAnimatorListener.onAnimationCancel, which clears the ticks.
        // The removal below also covers the case where the animator is not running.
        if (initAnimator != null && initAnimator.isRunning()) {
            initAnimator.cancel();
        }
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 倒计时完毕
     */
    public void markFinished() {
        // onDraw uses finishTextColor while finishing is set, so this switches the number to
        // textColor.
        finishTextColor = textColor;
        finishing = true;
        invalidate();
    }

    /**
     * 启动重置动画
     */
    public void startResetAnimation() {
        // Zeroes the count and drops pending ticks first, so the text shows the full duration
        // again and no queued tick remains during the shrink.
        resetElapsed();
        if (initAnimator != null && initAnimator.isRunning()) {
            initAnimator.cancel();
        }
        if (sweepAngle == 0) {
            return;
        }
        // A new animator on each call shrinks sweepAngle from its current value to 0 over 2000 ms
        // through ResetUpdateListener.
        resetAnimator = ValueAnimator.ofFloat(sweepAngle, 0);
        resetAnimator.addUpdateListener(new ResetUpdateListener(this));
        resetAnimator.addListener(new ResetAnimatorListener(this));
        resetAnimator.setDuration(2000);
        AnimatorPreparer.prepare();
        resetAnimator.start();
    }

    /**
     * 重置计时并刷新
     */
    final void reset() {
        // Clears the count and pending ticks and redraws, leaving sweepAngle as it is.
        resetElapsed();
        invalidate();
    }

    private void resetElapsed() {
        elapsedSeconds = 0;
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 启动初始化动画
     */
    public void startFillAnimation() {
        if (finishAnimator != null && finishAnimator.isRunning()) {
            finishAnimator.cancel();
        }
        // Nothing to animate when the init arc is already full (360) or empty (0).
        if (fillAngle == 360 || fillAngle == 0) {
            return;
        }
        // Grows fillAngle toward 360 over 1000 ms through FillUpdateListener, widening the
        // init-colour arc to a full circle.
        finishAnimator = ValueAnimator.ofFloat(fillAngle, 360);
        finishAnimator.addUpdateListener(new FillUpdateListener(this));
        finishAnimator.setDuration(1000);
        AnimatorPreparer.prepare();
        finishAnimator.start();
    }

    /**
     * 倒计时监听
     */
    public interface OnTimeDownListener {

        /**
         * 进度倒计时中
         */
        void onTimeCountDowning(int current);

        /**
         * 进度完成
         */
        void onTimeFinish();
    }

    /**
     * 计时Handler
     */
    class CountDownHandler extends Handler {

        private CountDownHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Each tick adds one second and reports it. Then it either ends the count or
                // queues the next tick one second later. Example: with measureDuration 30, the
                // 30th tick calls onTimeFinish and queues nothing more.
                elapsedSeconds++;
                Log.e(TAG, "CountDownView = " + elapsedSeconds);
                if (timeDownListener != null) {
                    timeDownListener.onTimeCountDowning(elapsedSeconds);
                }
                if (elapsedSeconds >= measureDuration) {
                    finished = true;
                    if (timeDownListener != null) {
                        timeDownListener.onTimeFinish();
                    }
                    // Cancels the progress animator and clears any other queued tick before the
                    // final redraw.
                    stopAnimations();
                    postInvalidate();
                    return;
                } else {
                    // Cleared on every ongoing tick, so a restarted count hides the finish icon
                    // from its first tick.
                    finished = false;
                }
                timerHandler.sendEmptyMessageDelayed(1, 1000);
                postInvalidate();
            }
        }
    }
}
