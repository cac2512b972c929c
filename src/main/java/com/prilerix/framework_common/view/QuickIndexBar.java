/*
 * A vertical alphabet bar with 27 labels, A to Z and #, each given an equal slice of the view's
 * height. onSizeChanged works out the slice height; onDraw centres each label in its slice.
 * onTouchEvent maps the finger's y to a slice and tells the listener only when the slice changes,
 * so itemHeight must be set by a layout pass before touches are handled.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class QuickIndexBar extends View{

    private static final String[] LETTERS = {
        "A", "B", "C","D", "E", "F",
        "G", "H", "I", "J", "K", "L",
        "M", "N", "O", "P", "Q", "R",
        "S", "T", "U", "V", "W", "X",
        "Y", "Z", "#"
    };
    private int height;
    private float itemHeight;
    private int width;
    private int lastIndex = -1;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterChangeListener letterChangeListener;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //画笔颜色
        paint.setColor(Color.BLACK);
        //画笔字体大小
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setTextSize(value);
        //画笔字体样式（默认字体，自定等）
        Typeface typeface = Typeface.DEFAULT_BOLD;
        paint.setTypeface(typeface);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            String letter = LETTERS[i];
            //绘画 参1：绘画内容；参2：向x轴移动；参3：向y轴移动
            int x = (int) (width/2f - paint.measureText(letter) /2);
            //测量大小范围
            Rect bounds = new Rect();
            paint.getTextBounds(letter, 0, letter.length(), bounds);
            // The baseline is the slice centre plus half the glyph height, which centres the
            // letter vertically in its slice.
            int y = (int) (itemHeight/2f + bounds.height()/2f + itemHeight * i); //基线
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = getMeasuredHeight();
        // Example: a 540 px tall bar gives 540/27 = 20 px per letter.
        itemHeight = height * 1f / LETTERS.length; //可以得到float类型值
        width = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                /**
                 * 索引可能越界，使用前需判断范围
                 */
                int index = (int) (y / itemHeight);
                if (index != lastIndex) {
                    if (index >= 0 && index < LETTERS.length) {
                        Log.d("TAG", LETTERS[index]);
                        if (letterChangeListener != null) {
                            letterChangeListener.onLetterChanged(LETTERS[index]);
                        }
                    }
                }
                // Kept even when out of range, so re-entering the bar reports the letter again.
                lastIndex = index;
                break;
            case MotionEvent.ACTION_UP:
                // Reset on release so touching the same letter again fires the listener; CANCEL
                // does not reset it.
                lastIndex = -1;
                break;
        }
        invalidate();
        // Returning true keeps the MOVE and UP events of this gesture coming to this view.
        return true;
    }

    public LetterChangeListener getLetterChangeListener() {
        return letterChangeListener;
    }

    public void setLetterChangeListener(LetterChangeListener letterChangeListener) {
        this.letterChangeListener = letterChangeListener;
    }

    //定义接口回调
    public interface LetterChangeListener {
        void onLetterChanged(String letter);
    }
}
