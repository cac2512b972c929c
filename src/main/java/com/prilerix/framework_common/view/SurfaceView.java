/*
 * Fills the view with a solid shape whose top edge is a quadratic curve across the full width and
 * whose other edges are the view's sides and bottom. XML attributes set the curve depth, its start
 * height, whether it bulges up or dips down, the fill color and an optional shadow. onSizeChanged
 * stores the size, and onDraw rebuilds the path from it on every draw.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.prilerix.framework_common.R;

/**
 * <p>顶边带弧线的自定义背景View</p>
 */

public class SurfaceView extends View {

	/**
	 * 弧线的高度
	 */
	private float arcHeight = 20;
	/**
	 * Y position of both curve ends, used only when the curve bulges upward.
	 */
	private float arcStartHeight;
	private int viewWidth;
	private int rectColor = 0xffffffff;
	private Paint paint;
	private Path path;
	private Context context;
	private float viewHeight;
	private boolean isBugle;
	private boolean showShadow;

	public SurfaceView(Context context) {
		this(context, null);
	}

	public SurfaceView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs,0);
	}

	public SurfaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// 路径阴影需要软件绘制，硬件加速下不生效
		setLayerType(LAYER_TYPE_SOFTWARE, null);
		this.context = context;
		TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.SurfaceView);
		readAttributes(typedArray);
	}

	private void readAttributes(TypedArray typedArray) {
		// Missing attributes fall back to 10dp for both heights, a white fill, a downward curve
		// and no shadow.
		arcHeight = typedArray.getDimension(R.styleable.SurfaceView_arcHeight, dp2px(10));
		arcStartHeight = typedArray.getDimension(R.styleable.SurfaceView_arcStartHeight, dp2px(10));
		isBugle = typedArray.getBoolean(R.styleable.SurfaceView_arc_is_bugle, false);
		rectColor = typedArray.getColor(R.styleable.SurfaceView_rectColor, 0xffffffff);
		showShadow = typedArray.getBoolean(R.styleable.SurfaceView_arc_show_shadow, false);
		// typedArray 使用后一定要回收
		typedArray.recycle();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(rectColor);
		paint.setStyle(Paint.Style.FILL);
		if (showShadow) {
			// The shadow is shifted 10px upward, so it shows above the curved top edge rather than
			// below the shape.
			paint.setShadowLayer(10, 0, -10, Color.parseColor("#f4f4f4"));
		}
		path = new Path();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 每次绘制前清空上一次的路径
		path.reset();

		// The control point sits at mid-width, and a quadratic curve reaches only half the control
		// offset: with arcStartHeight 10dp and arcHeight 10dp, the ends are at 10dp and the
		// highest point is at 5dp.
		int controlWidth = viewWidth / 2;

		if (isBugle) {
			path.moveTo(0, arcStartHeight);
			path.quadTo(controlWidth, arcStartHeight - arcHeight, viewWidth, arcStartHeight);
			path.lineTo(getWidth(), viewHeight);
			path.lineTo(0, viewHeight);
		} else {
			// In this mode the ends touch the top corners and the curve dips to arcHeight / 2 at
			// the center.
			path.moveTo(0, 0);
			path.quadTo(controlWidth, arcHeight, viewWidth, 0);
			path.lineTo(getWidth(), viewHeight);
			path.lineTo(0, viewHeight);
		}

		path.close();
		canvas.drawPath(path, paint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		// 宽高一旦变化，便需要重绘
		invalidate();
	}

	/**
	 * dp 转 px
	 */
	protected int dp2px(int dpValue) {
		// Uses the platform dp conversion and truncates the result toward zero.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
	}

}
