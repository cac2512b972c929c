/*
 * Draws an animated ECG-style waveform over a filled circle, with an optional ring, progress arc,
 * centred text and outer border. `readAttributes` loads every setting before `init` builds only
 * the paints the enabled features need. The waveform and the looping sweep animator are first
 * built in `onSizeChanged`, because they depend on the measured size. `onDraw` then uses the
 * shared state (`diameter`, `pathMeasure`, `progressRatio`, `progressSweep`) to draw each frame.
 * Attaching to and detaching from the window starts and cancels the sweep animator.
 */
package com.prilerix.edtpatient.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import animator.support.core.hook.AnimatorHook;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.util.DensityUtils;

public class EcgPathAnimationView extends View {
    private int defaultColor;
    private int colorResId;
    private Context context;

    /**
     * Repeats 0 to 1 forever over `sweepDuration`. It stays null until the first `onSizeChanged`,
     * so the attach and detach handlers must check for null.
     */
    private ValueAnimator ringScanAnimator;
    /**
     * Runs 0 to 360 degrees over `rotateDuration`; it is only created when `showArcs` is set.
     */
    private ValueAnimator rotateAnimator;

    private Paint fillPaint;
    private Paint dotPaint;
    private Paint strokePaint;

    private Path segmentPath;
    private Path fullPath;
    private PathMeasure pathMeasure;

    private int viewWidth;
    private int viewHeight;
    // 动画需时间
    private int sweepDuration;
    private int rotateDuration;

    private float strokeWidth;
    private float dashRatio;
    private float gapRatio;
    /**
     * Fraction of the waveform's length used by `onDraw`. At 1 the whole trace is drawn, or the
     * dot sits at the end of it.
     */
    float progressRatio = 1.0f;
    /**
     * 0 draws a growing segment of the waveform; any value of 1 or more draws the full waveform
     * plus a moving glowing dot.
     */
    private int drawMode;
    private float[] pathPosition;
    /**
     * Multiplier on `diameter` that sets the waveform's size. At 1 the trace spans 60% of the
     * diameter horizontally.
     */
    private float scale;
    private int diameter;
    private float offsetX;
    private float offsetY;
    private String text;
    private int textColor;
    private float textSize;
    private float textOffsetX;
    private float textOffsetY;
    private RectF backgroundArcRect;
    private RectF progressArcRect;
    /**
     * Sweep in degrees of the progress arc, drawn clockwise from the top of the ring.
     */
    float progressSweep;

    private boolean showText = false;
    private boolean showArcs = true;
    private boolean showBorder = false;
    private Paint textPaint;
    /**
     * Used both as the ring's stroke width and as the gap between the filled circle and the view's
     * edge.
     */
    private float arcStrokeWidth = 5;
    private Paint backgroundArcPaint;
    private Paint progressArcPaint;
    private int backgroundArcColor;
    private int progressArcColor;
    private float progressStrokeWidth;
    private Rect textBounds;
    private Paint borderPaint;
    private int borderColor;
    private float borderWidth = 1;
    private float arcStartAngle;
    private float arcSweepAngle;
    public EcgPathAnimationView(Context context) {
        this(context, null);
    }

    public EcgPathAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EcgPathAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // `BlurMaskFilter`, used by `dotPaint`, only renders on a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Must run before the paints are built, since every colour, width and feature flag used
        // below comes from the attributes.
        readAttributes(attrs);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // A colour given as a resource reference is resolved through resources; otherwise the
        // literal or default colour read by `getColor` is used.
        if (colorResId != -1) {
            fillPaint.setColor(getResources().getColor(colorResId));
        } else {
            fillPaint.setColor(defaultColor);
        }
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFFFFFFF);
        // Solid white here, but `onSizeChanged` later adds a gradient shader that fades the line
        // towards both ends.
        strokePaint.setStrokeWidth(strokeWidth);

        segmentPath = new Path();
        fullPath = new Path();

        // The position buffer and the dot paint exist only in dot mode, and `onDraw` only touches
        // them in that mode.
        if (drawMode >= 1) {
            pathPosition = new float[2];
            dotPaint = new Paint();
            dotPaint.setAntiAlias(true);
            dotPaint.setDither(true);
            dotPaint.setStyle(Paint.Style.FILL);
            dotPaint.setColor(0xFFFFFFFF);
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);
            dotPaint.setMaskFilter(blurMaskFilter);
        }
        // `textPaint` exists only if `showText` was set in XML, so later `setText` calls only show
        // up in views that enabled text.
        if (showText) {
            textPaint = new Paint();
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textBounds = new Rect();
        }
        if (showArcs) {
            backgroundArcRect = new RectF();
            progressArcRect = new RectF();
            backgroundArcPaint = new Paint();
            backgroundArcPaint.setStyle(Paint.Style.STROKE);
            backgroundArcPaint.setAntiAlias(true);
            backgroundArcPaint.setDither(true);
            backgroundArcPaint.setColor(backgroundArcColor);
            backgroundArcPaint.setStrokeWidth(arcStrokeWidth);
            progressArcPaint = new Paint();
            progressArcPaint.setStyle(Paint.Style.STROKE);
            progressArcPaint.setAntiAlias(true);
            progressArcPaint.setDither(true);
            progressArcPaint.setColor(progressArcColor);
            progressArcPaint.setStrokeWidth(progressStrokeWidth);
            // The ring's paint widths were already read, so only the rotation animator remains to
            // set up for this feature.
            initRotateAnimator();
        }
        if (showBorder) {
            borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setAntiAlias(true);
            borderPaint.setDither(true);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
        }
    }

    private void initRotateAnimator() {
        // Linear interpolation keeps the rotation at a constant angular speed for the whole
        // duration.
        rotateAnimator = ValueAnimator.ofFloat(0, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(rotateDuration);
        rotateAnimator.addUpdateListener(new RotateUpdateListener(this));
        rotateAnimator.addListener(new RotateAnimatorListener(this));
        AnimatorHook.onAnimatorCreated();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EcgPathAnimationView);
        if (ta != null) {
            // The same attribute is read twice: `getColor` for a literal value and `getResourceId`
            // for a reference, with a resolved reference taking priority in `init`.
            defaultColor = ta.getColor(R.styleable.EcgPathAnimationView_epavFillColor, 0xFF0000FF);
            colorResId = ta.getResourceId(R.styleable.EcgPathAnimationView_epavFillColor, -1);
            strokeWidth = ta.getDimension(R.styleable.EcgPathAnimationView_epavStrokeWidth, DensityUtils.dp2px(getContext(), 1.0f));
            dashRatio = ta.getFloat(R.styleable.EcgPathAnimationView_epavDashRatio, 0.2f);
            gapRatio = ta.getFloat(R.styleable.EcgPathAnimationView_epavDashRatio, 0.2f);
            drawMode = ta.getInt(R.styleable.EcgPathAnimationView_epavDrawMode, 0);
            scale = ta.getFloat(R.styleable.EcgPathAnimationView_epavScale, 1f);
            offsetY = ta.getDimension(R.styleable.EcgPathAnimationView_epavOffsetY, 0f);
            offsetX = ta.getDimension(R.styleable.EcgPathAnimationView_epavOffsetX, 0f);
            showText = ta.getBoolean(R.styleable.EcgPathAnimationView_epavShowText, false);
            text = ta.getString(R.styleable.EcgPathAnimationView_epavText);
            int textResId = ta.getResourceId(R.styleable.EcgPathAnimationView_epavText, -1);
            if (textResId != -1) {
                text = getResources().getString(textResId);
            }
            textSize = ta.getDimension(R.styleable.EcgPathAnimationView_epavTextSize
                    , DensityUtils.sp2px(context, 14.0f));
            textColor = ta.getColor(R.styleable.EcgPathAnimationView_epavTextColor, Color.BLACK);
            int textColorResId = ta.getResourceId(R.styleable.EcgPathAnimationView_epavTextColor, -1);
            if (textColorResId != -1) {
                textColor = getResources().getColor(textColorResId);
            }
            textOffsetX = ta.getDimension(R.styleable.EcgPathAnimationView_epavTextOffsetX, 0);
            textOffsetY = ta.getDimension(R.styleable.EcgPathAnimationView_epavTextOffsetY, 0);
            // When attributes are present, the XML default of false overrides the field's initial
            // value of true.
            showArcs = ta.getBoolean(R.styleable.EcgPathAnimationView_epavShowArcs, false);
            backgroundArcColor = ta.getColor(R.styleable.EcgPathAnimationView_epavArcBackgroundColor, Color.parseColor("#f4f4f4"));
            int backgroundColorResId = ta.getResourceId(R.styleable.EcgPathAnimationView_epavArcBackgroundColor, -1);
            if (backgroundColorResId != -1) {
                backgroundArcColor = getResources().getColor(backgroundColorResId);
            }
            arcStrokeWidth = ta.getDimension(R.styleable.EcgPathAnimationView_epavArcStrokeWidth, 4);
            progressArcColor = ta.getColor(R.styleable.EcgPathAnimationView_epavProgressColor, Color.parseColor("#78BFF5"));
            int progressArcColorResId = ta.getResourceId(R.styleable.EcgPathAnimationView_epavProgressColor, -1);
            if (progressArcColorResId != -1) {
                progressArcColor = getResources().getColor(progressArcColorResId);
            }
            // Defaults to the ring's width, so without this attribute both arcs have the same
            // thickness.
            progressStrokeWidth = ta.getDimension(R.styleable.EcgPathAnimationView_epavProgressStrokeWidth, arcStrokeWidth);
            showBorder = ta.getBoolean(R.styleable.EcgPathAnimationView_epavShowBorder, false);
            borderColor = ta.getColor(R.styleable.EcgPathAnimationView_epavBorderColor, Color.parseColor("#baf6f7fa"));
            int borderColorResId = ta.getResourceId(R.styleable.EcgPathAnimationView_epavBorderColor, -1);
            if (borderColorResId != -1) {
                borderColor = getResources().getColor(borderColorResId);
            }
            borderWidth = ta.getDimension(R.styleable.EcgPathAnimationView_epavBorderWidth, 1);
            arcStartAngle = ta.getFloat(R.styleable.EcgPathAnimationView_epavArcStartAngle, 0);
            arcSweepAngle = ta.getFloat(R.styleable.EcgPathAnimationView_epavArcSweepAngle, 360);
            rotateDuration = ta.getInt(R.styleable.EcgPathAnimationView_epavRotateDuration, 2000);
            sweepDuration = ta.getInt(R.styleable.EcgPathAnimationView_epavSweepDuration, 3000);
            ta.recycle();
        }
    }

    private void buildEcgPath() {
        // Waveform size in pixels. Example: a 200×100 view with scale 1 gives a diameter of 100,
        // so `_scale` is 100.
        float _scale = diameter * scale;
        int centerX = viewWidth / 2;
        int centerY = viewHeight / 2;
        // 尺寸变化时重新生成波形
        fullPath.reset();
        // With that example (centre 100,50, no offsets), the trace runs flat from x=70 to x=85,
        // dips to y=55, rises to y=30 at x=98, drops to y=70 at x=102, and returns to the baseline
        // by x=115 and on to x=130.
        fullPath.moveTo(centerX - _scale * 0.3f + offsetX, centerY + offsetY);
        fullPath.lineTo(centerX - _scale * 0.15f + offsetX, centerY + offsetY);
        fullPath.lineTo(centerX - _scale * 0.1f + offsetX, centerY + _scale * 0.05f + offsetY);
        fullPath.lineTo(centerX - _scale * 0.02f + offsetX, centerY - _scale * 0.2f + offsetY);
        fullPath.lineTo(centerX + _scale * 0.02f + offsetX, centerY + _scale * 0.2f + offsetY);
        fullPath.lineTo(centerX + _scale * 0.1f + offsetX, centerY - _scale * 0.05f + offsetY);
        fullPath.lineTo(centerX + _scale * 0.15f + offsetX, centerY + offsetY);
        fullPath.lineTo(centerX + _scale * 0.3f + offsetX, centerY + offsetY);
        // Measured without closing the path. Each rebuild replaces the measure, so `onDraw` always
        // reads the current waveform's length.
        pathMeasure = new PathMeasure(fullPath, false);
        // Created and started only on the first size change. Later size changes rebuild the path
        // but keep the same running animator.
        if (ringScanAnimator == null) {
            ringScanAnimator = ValueAnimator.ofFloat(0f, 1f);
            ringScanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ringScanAnimator.addUpdateListener(new SweepUpdateListener(this));
            ringScanAnimator.setInterpolator(new LinearInterpolator());
            ringScanAnimator.setDuration(sweepDuration);
            AnimatorHook.onAnimatorCreated();
            ringScanAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the sweep after a detach cancelled it. Before the first layout the animator
        // doesn't exist yet, so nothing starts.
        if (ringScanAnimator != null && !ringScanAnimator.isStarted()) {
            ringScanAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ringScanAnimator != null) {
            // Stops the infinite animation so it doesn't keep running while the view is
            // off-screen.
            ringScanAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The shorter side sets the size of the circle, the ring and the waveform, so all of them
        // stay round and fit inside the view.
        diameter = Math.min(viewWidth, viewHeight);
        // Horizontal gradient across the full width: transparent up to 10% and from 90%, fully
        // white between 40% and 60%, and blended in between.
        int[] colorStyle = {0x00FFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x00FFFFFF};
        float[] position = {0.1f, 0.4f, 0.6f, 0.9f};
        LinearGradient linearGradient = new LinearGradient(0, viewHeight / 2, viewWidth, viewHeight
                / 2, colorStyle, position, Shader.TileMode.CLAMP);
        strokePaint.setShader(linearGradient);
        buildEcgPath();
        if (showArcs) {
            // Centres a diameter-sized square. Example: for 200×100 with a ring width of 4, the
            // background rect is (52, 2, 148, 98), so the stroke's outer edge touches the square.
            float offsetLeft = (w - diameter) / 2;
            float offsetTop = (h - diameter) / 2;
            float strokeHalf = arcStrokeWidth / 2;
            float progressHalf = progressStrokeWidth / 2;
            // Caps the progress inset at the ring's inset. A wider progress stroke then shares the
            // background ring's centre line instead of shrinking inward.
            if (progressHalf > strokeHalf) {
                progressHalf = strokeHalf;
            }
            backgroundArcRect.set(offsetLeft + strokeHalf, offsetTop + strokeHalf,
                    diameter + offsetLeft - strokeHalf, diameter + offsetTop - strokeHalf);
            progressArcRect.set(offsetLeft + progressHalf, offsetTop + progressHalf,
                    diameter + offsetLeft - progressHalf, diameter + offsetTop - progressHalf);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a ring, the radius shrinks by the ring width. Example: diameter 100 and width 4
        // give radius 46, which meets the ring's inner edge (48 − 2).
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, showArcs ?
                (diameter / 2 - arcStrokeWidth) : diameter / 2, fillPaint);
        if (showArcs) {
            canvas.drawArc(backgroundArcRect, 0, 360, false, backgroundArcPaint);
            // Starts at −90 degrees, the top of the ring, and sweeps clockwise by `progressSweep`.
            canvas.drawArc(progressArcRect, -90, progressSweep, false, progressArcPaint);
        }
        // Distance along the waveform for this frame. Example: a 120-pixel trace with
        // `progressRatio` 0.25 gives 30 pixels.
        float drawLen = pathMeasure.getLength() * progressRatio;
        if (drawMode == 0) {
            segmentPath.reset();
            // Copies only the first `drawLen` pixels of the trace, starting with a move so the
            // segment begins at the trace's start.
            pathMeasure.getSegment(0, drawLen, segmentPath, true);
            canvas.drawPath(segmentPath, strokePaint);
        } else if (drawMode >= 1) {
            canvas.drawPath(fullPath, strokePaint);
            // Finds the point `drawLen` along the trace, where the 10-pixel blurred dot is drawn.
            pathMeasure.getPosTan(drawLen, pathPosition, null);
            canvas.drawCircle(pathPosition[0], pathPosition[1], 10, dotPaint);
        }
        if (showText && !TextUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Text is centred horizontally at half the diameter. The baseline is shifted so the
            // text's vertical middle sits at half the diameter; for example, top −30 and bottom 8
            // put the baseline 11 pixels lower.
            canvas.drawText(text, diameter / 2 + textOffsetX, diameter / 2 +
                    (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + textOffsetY, textPaint);
        }
        if (showBorder) {
            float strokeHalf = borderWidth / 2;
            // Inset by half the border width so the whole stroke stays inside the view. The
            // default angles (0, 360) draw a full oval.
            canvas.drawArc(new RectF(0 + strokeHalf, 0 + strokeHalf, viewWidth - strokeHalf,
                    viewHeight - strokeHalf), arcStartAngle, arcSweepAngle, false, borderPaint);
        }
    }

    public void setOnPathListener(OnPathListener pathListener) {
        this.pathListener = pathListener;
    }

    OnPathListener pathListener;

    public interface OnPathListener {
        void onStart();

        void onEnd();
    }

    public void setText(String text) {
        // Invalidates so the next frame measures and draws the new string.
        this.text = text;
        invalidate();
    }
}
