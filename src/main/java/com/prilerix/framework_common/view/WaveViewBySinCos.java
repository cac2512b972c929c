/*
 * Draws one or two animated sine waves that fill the view from a wave line either down to the
 * bottom edge or up to the top edge. XML attributes set each wave's amplitude, color, speed and
 * starting phase, and onSizeChanged sets the frequency so that one full period spans the width. A
 * repeating ValueAnimator only calls invalidate, and each onDraw moves the phase by speed / 100
 * before rebuilding the path, so the wave advances once per drawn frame. The animator starts when
 * autoStart is set and is cancelled on detach.
 */
package com.prilerix.framework_common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.prilerix.framework_common.R;

/**
 * <p>利用三角函数绘制波浪的{@link View}</p>
 */

@SuppressWarnings("all")
public class WaveViewBySinCos extends View {

	private Context context;

	private Path wavePath;
	private Path wavePath2;

	private Paint wavePaint;
	private Paint wavePaint2;

	/**
	 * This flag must be known before initPaints runs, because the second path and paint are
	 * created only when it is true.
	 */
	private boolean doubleWave;
	private boolean autoStart;

	/**
	 * 波的基线高度
	 */
	private int baseline;

	/**
	 * 波的浪涌高度，浪高
	 */
	private int amplitude;
	private int amplitude2;
	private int waveType;

	/**
	 * 从顶部绘制的波，还是从底部绘制的波
	 */
	private int fillType;

	/**
	 * {@link #waveFrequency}：波的频率，计算公式 2π / 宽度
	 */
	private double waveFrequency;

	/**
	 * 波的初始相位，乘以 π
	 */
	private double startPeriod;
	private double startPeriod2;
	private float phaseShift;
	private float phaseShift2;

	/**
	 * 波的颜色
	 */
	private int waveColor = 0xaaff7e37;
	private int waveColor2 = 0xaaff7e37;
	private float waveSpeed = 3;
	private float waveSpeed2 = 3;

	private ValueAnimator animator;

	public WaveViewBySinCos(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		readAttributes(attrs);
		// Both waves share this baseline, so the first wave's trough just touches the fill edge:
		// with amplitude 10px, its y spans 0 to 20px from that edge.
		baseline = amplitude;
		initPaints();
		startAnimation();
	}

	/**
	 *
	 * 解析属性
	 * @param attrs
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.RadarWaveView);
		waveType = typedArray.getInt(R.styleable.RadarWaveView_waveType, 0);
		fillType = typedArray.getInt(R.styleable.RadarWaveView_waveFillType, 1);
		amplitude = typedArray.getDimensionPixelOffset(R.styleable.RadarWaveView_waveAmplitude, dp2px(10));
		amplitude2 = typedArray.getDimensionPixelOffset(R.styleable.RadarWaveView_wave2Amplitude, dp2px(10));
		waveColor = typedArray.getColor(R.styleable.RadarWaveView_waveColor, waveColor);
		// The second wave's color and speed fall back to the first wave's values, not to the field
		// defaults.
		waveColor2 = typedArray.getColor(R.styleable.RadarWaveView_wave2Color, waveColor);
		waveSpeed = typedArray.getFloat(R.styleable.RadarWaveView_waveSpeed, waveSpeed);
		waveSpeed2 = typedArray.getFloat(R.styleable.RadarWaveView_wave2Speed, waveSpeed);
		// The start phase is read as a multiple of π: 0.5 shifts the wave by a quarter period.
		startPeriod = typedArray.getFloat(R.styleable.RadarWaveView_waveStartPeriod, 0);
		startPeriod2 = typedArray.getFloat(R.styleable.RadarWaveView_wave2StartPeriod, 0);
		autoStart = typedArray.getBoolean(R.styleable.RadarWaveView_waveStart, false);
		doubleWave = typedArray.getBoolean(R.styleable.RadarWaveView_showDoubleWave, false);
		typedArray.recycle();
	}

	/**
	 * 初始化 Paint 以及其他东西
	 */
	private void initPaints() {
		wavePath = new Path();
		wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		wavePaint.setAntiAlias(true);
		wavePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		wavePaint.setColor(waveColor);
		if (doubleWave) {
			wavePath2 = new Path();
			wavePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
			wavePaint2.setAntiAlias(true);
			wavePaint2.setStyle(Paint.Style.FILL_AND_STROKE);
			wavePaint2.setColor(waveColor2);
		}
	}

	private void drawWaveFromTop(Canvas canvas) {

		// With speed 3 the phase drops by 0.03 rad per frame, so a full period takes about 209
		// frames.
		phaseShift -= waveSpeed / 100.0f;
		wavePath.reset();
		// The path starts at the top-left corner, follows the wave sampled every 20px, and then
		// closes through the bottom corners, so the area below the wave is filled.
		wavePath.moveTo(0, 0);
		// The last sample is the final multiple of 20 that does not pass the width; the next
		// lineTo joins the bottom-right corner.
		for (float x = 0; x <= getWidth(); x+=20) {
			double y = amplitude * Math.sin(waveFrequency * x + phaseShift + startPeriod * Math.PI) + baseline;
			wavePath.lineTo(x, (float) y);
		}
		wavePath.lineTo(getWidth(), getHeight());
		wavePath.lineTo(0, getHeight());
		wavePath.close();
		canvas.drawPath(wavePath, wavePaint);

		if (doubleWave) {
			phaseShift2 -= waveSpeed2 / 100.0f;
			wavePath2.reset();
			wavePath2.moveTo(0, 0);
			for (float x = 0; x <= getWidth(); x+=20) {
				double y = amplitude2 * Math.sin(waveFrequency * x + phaseShift2 + startPeriod2 * Math.PI) + baseline;
				wavePath2.lineTo(x, (float) y);
			}
			wavePath2.lineTo(getWidth(), getHeight());
			wavePath2.lineTo(0, getHeight());
			wavePath2.close();
			canvas.drawPath(wavePath2, wavePaint2);
		}
	}

	private void drawWaveFromBottom(Canvas canvas) {
		phaseShift -= waveSpeed / 100.0f;
		wavePath.reset();
		// This mirrors the top variant: y is measured up from the bottom, and the path closes
		// through the top corners, so the area above the wave is filled.
		wavePath.moveTo(0, getHeight());
		for (float x = 0; x <= getWidth(); x+=20) {
			double y = amplitude * Math.sin(waveFrequency * x + phaseShift + startPeriod * Math.PI) + baseline;
			wavePath.lineTo(x, getHeight() - (float) y);
		}
		wavePath.lineTo(getWidth(), 0);
		wavePath.lineTo(0, 0);
		wavePath.close();
		canvas.drawPath(wavePath, wavePaint);

		if (doubleWave) {
			phaseShift2 -= waveSpeed2 / 100.0f;
			wavePath2.reset();
			wavePath2.moveTo(0, getHeight());
			for (float x = 0; x <= getWidth(); x+=20) {
				double y = amplitude2 * Math.sin(waveFrequency * x + phaseShift2 + startPeriod2 * Math.PI) + baseline;
				wavePath2.lineTo(x, getHeight() - (float) y);
			}
			wavePath2.lineTo(getWidth(), 0);
			wavePath2.lineTo(0, 0);
			wavePath2.close();
			canvas.drawPath(wavePath2, wavePaint2);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A waveType other than 0 or 1 draws nothing; both cases dispatch on fillType in the same
		// way.
		switch (waveType) {
			case 0:
				drawSinWave(canvas);
				break;
			case 1:
				drawSinWaveAlt(canvas);
				break;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// At width 720 the frequency is 2π / 720 ≈ 0.0087 rad per pixel, so one period fills the
		// view.
		waveFrequency = 2 * Math.PI / getWidth();
	}

	public void setWaveColor(int color) {
		waveColor = color;
		waveColor2 = color;
		// initPaints rebuilds the paints with the new color; the paths are also recreated and are
		// refilled on the next draw.
		initPaints();
		invalidate();
	}

	private void drawSinWave(Canvas canvas) {
		// fillType 0 fills from the bottom and 1 from the top; readAttributes defaults it to 1.
		switch (fillType) {
			case 0:
				drawWaveFromBottom(canvas);
				break;
			case 1:
				drawWaveFromTop(canvas);
				break;
		}
	}

	private void drawSinWaveAlt(Canvas canvas) {
		switch (fillType) {
			case 0:
				drawWaveFromBottom(canvas);
				break;
			case 1:
				drawWaveFromTop(canvas);
				break;
		}
	}

	private void startAnimation() {
		// The animated values are never read; the animator acts only as a frame ticker that
		// repeats every second.
		animator = ValueAnimator.ofInt(0, getWidth());
		animator.setDuration(1000);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				invalidate();
			}
		});
		if (autoStart) {
			animator.start();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The animator is restarted after reattachment because detaching cancels it; isStarted
		// prevents a second start.
		if (autoStart && animator != null && !animator.isStarted()) {
			animator.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (animator != null) {
			animator.cancel();
		}
		super.onDetachedFromWindow();
	}

	protected int dp2px(int dpValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
	}

}
