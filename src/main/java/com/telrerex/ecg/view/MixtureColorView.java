/*
 * Fills the whole view with a horizontal gradient of four colours. onSizeChanged records the size
 * and builds the gradient shader, and onDraw fills a rectangle of that size with the shaded paint.
 * Until the first size change the width and height are 0, so nothing visible is drawn.
 */
package com.telrerex.ecg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.prilerix.ecg.R;

/**
 * 颜色混合的view
 */

public class MixtureColorView extends View {
    private Paint mPaint;
    private int mWidth;
    private int mHeight;

    public MixtureColorView(Context context) {
        this(context, null);
    }

    public MixtureColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MixtureColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        // Once onSizeChanged sets a shader, the shader replaces this colour for fills.
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        int[] colors = new int[]{
                getContext().getResources().getColor(R.color.blue_dark),
                getContext().getResources().getColor(R.color.green),
                getContext().getResources().getColor(R.color.yellow),
                getContext().getResources().getColor(com.dalrelio.patient.R.color.red)
        };
        // Colour stops as fractions of the width; CLAMP holds the edge colours solid. For a 200 px
        // view, the first colour is solid from 0 to 20, the second is reached at 80, the third at
        // 120, and the last at 180, held to 200.
        float[] pos = new float[]{
                0.1f,0.4f,0.6f,0.9f
        };
        // Start and end share y = mHeight / 2, so the colour changes only along x. The shader is
        // rebuilt on every size change because its end point depends on mWidth.
        LinearGradient linearGradient = new LinearGradient(0, mHeight / 2, mWidth, mHeight / 2,
                colors, pos, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
    }
}
