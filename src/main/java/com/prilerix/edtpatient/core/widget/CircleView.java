/*
 * Draws a dotted arc gauge: a full-length track arc in one color and, on top, a progress arc
 * covering progress times the sweep, both made of round dots stamped along the path. Attributes
 * set angles, colors, dot size, gap and progress, which is kept within 0 to 1. When animation is
 * enabled, a ValueAnimator counts from 0 up to the progress sweep and onDraw draws animatedSweep
 * instead of the static value.
 */
package com.prilerix.edtpatient.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.prilerix.edtpatient.R;

public class CircleView extends View{
    private float strokeWidth;
    private int diameter;
    private Paint paint;
    private Path progressPath;
    private Path trackPath;
    private int viewHeight;
    private int viewWidth;
    private Context context;
    private RectF rect;
    private ValueAnimator animator;

    private float dashGap;
    /**
     * Replaced in readAttributes, whose own defaults are 0 and 360.
     */
    private int startAngle = 135;
    private int sweepAngle = 270;

    private boolean animationEnabled;
    private int animationDuration;

    private float progress;
    private int progressColor;
    private int progressColorRes;
    private int trackColor;
    private int trackColorRes;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Read first because the paint, dot shape and animator below depend on strokeWidth,
        // dashGap, progress and duration.
        readAttributes(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        this.context = context;

        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);

        final Path circlePath = new Path();
        // Each dot is a circle as wide as the stroke, stamped every strokeWidth + dashGap along
        // the arc and turned to follow it; stroke 5 with gap 15 puts a dot every 20 px.
        circlePath.addCircle(0F, 0F, strokeWidth / 2F, Path.Direction.CW);
        final PathDashPathEffect pathDashPathEffect = new PathDashPathEffect(circlePath, strokeWidth + dashGap, 0F, PathDashPathEffect.Style.ROTATE);
        paint.setPathEffect(pathDashPathEffect);

        trackPath = new Path();
        progressPath = new Path();
        rect = new RectF();

        resetAnimator();
    }

    private void resetAnimator() {
        if (animator != null) animator.cancel();
        // The target is whole degrees: sweep 270 with progress 0.5 gives 135. Any running
        // animation is cancelled first, so only one runs.
        animator = ValueAnimator.ofInt(0, (int) (sweepAngle * progress));
        animator.addUpdateListener(new CircleProgressUpdateListener(this));
        animator.setDuration(animationDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        // Waits 500 ms before counting, and starts at once only when animation is enabled.
        animator.setStartDelay(500);
        startAnimator();
    }

    public void startAnimator() {
        if (animationEnabled && animator != null) {
            animator.start();
        }
    }

    /**
     * Drawn instead of sweepAngle * progress while animation is enabled; starts at 0, so nothing
     * is filled until it is updated.
     */
    int animatedSweep = 0;


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        if (a != null) {
            // Degrees, with 0 at three o'clock and growing clockwise, as Canvas arcs measure them.
            startAngle = a.getInteger(R.styleable.CircleView_cvStartAngle, 0);
            sweepAngle = a.getInteger(R.styleable.CircleView_cvSweepAngle, 360);
            animationEnabled = a.getBoolean(R.styleable.CircleView_cvMotionEnabled, false);
            animationDuration = a.getInteger(R.styleable.CircleView_cvMotionDuration, 1000);
            strokeWidth = a.getDimension(R.styleable.CircleView_cvLineWidth, 5);
            progress = a.getFloat(R.styleable.CircleView_cvProgress, 0);
            if (progress < 0) progress = 0;
            if (progress > 1) progress = 1;
            trackColor = a.getColor(R.styleable.CircleView_cvEmptyColor, Color.BLACK);
            // Holds a resource id when the attribute references a color resource, -1 otherwise;
            // onDraw prefers it and resolves it on each draw.
            trackColorRes = a.getResourceId(R.styleable.CircleView_cvEmptyColor, -1);
            progressColor = a.getColor(R.styleable.CircleView_cvFillColor, Color.WHITE);
            progressColorRes = a.getResourceId(R.styleable.CircleView_cvFillColor, -1);
            dashGap = a.getDimension(R.styleable.CircleView_cvDashGap, 15);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        trackPath.reset();
        progressPath.reset();

        // The square of side diameter centered in the view, inset by half the stroke so dots stay
        // inside it. Example: a 200 x 100 view with stroke 10 gives diameter 100 and rect (55, 5,
        // 145, 95).
        rect.set((viewWidth - diameter + strokeWidth) / 2F,
                (viewHeight - diameter + strokeWidth) / 2F,
                (viewWidth + diameter - strokeWidth) / 2F,
                (viewHeight + diameter - strokeWidth) / 2F
        );

        if (trackColorRes != -1) {
            paint.setColor(context.getResources().getColor(trackColorRes));
        } else {
            paint.setColor(trackColor);
        }
        // Track first, so the progress arc is painted over it with the same paint in the other
        // color.
        trackPath.addArc(rect, startAngle, sweepAngle);
        canvas.drawPath(trackPath, paint);

        if (progressColorRes != -1) {
            paint.setColor(context.getResources().getColor(progressColorRes));
        } else {
            paint.setColor(progressColor);
        }

        progressPath.addArc(rect, startAngle, animationEnabled ? animatedSweep : sweepAngle * progress);
        canvas.drawPath(progressPath, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();

        viewWidth = getWidth();
        viewHeight = getHeight();
        // The gauge fits the shorter side.
        diameter = Math.min(viewWidth, viewHeight);

        invalidate();
    }

    public void setEnableAnimator(boolean enabled) {
        animationEnabled = enabled;
        startAnimator();
    }

    public void setProgress(float p) {
        // Clamped to 0 to 1, then the animator is rebuilt for the new target and, if enabled,
        // counts again from 0.
        progress = p;

        if (this.progress < 0)
            this.progress = 0;

        if (this.progress>1)
            this.progress = 1;
        resetAnimator();
        invalidate();
    }

    public int getAnimationDuration() {
        return animationDuration;
    }
}
