/*
 * An EditText that resizes its compound drawables from XML width and height attributes and, when
 * drawableCenter is on, shifts the canvas so the drawables and the text sit centered. Sizes are
 * read in the constructor and applied in onSizeChanged through setDrawableBounds, where 0 means
 * the intrinsic size. onDraw translates the canvas before the superclass draws. Once the text is
 * non-empty, onTextChanged removes every compound drawable.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import com.prilerix.framework_common.R;

public class EditTextDrawable extends AppCompatEditText {

    /**
     * When false, setDrawableBounds offsets the drawables instead of leaving them at the origin.
     */
    private boolean alignCenter = true;
    private boolean initialized = false;
    /**
     * Recorded in onSizeChanged and used for the horizontal offset of top and bottom drawables.
     */
    private int viewWidth;
    private int viewHeight;
    private int drawableLeftWidth;
    private int drawableTopWidth;
    private int drawableRightWidth;
    private int drawableBottomWidth;
    private int drawableLeftHeight;
    private int drawableTopHeight;
    private int drawableRightHeight;
    private int drawableBottomHeight;
    private boolean drawableCenter;

    public EditTextDrawable(Context context) {
        this(context, null);
    }

    public EditTextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public EditTextDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 读取自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        //如果不设置则按图片原始大小显示
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextDrawable);
        // Each size defaults to 0, which setDrawableBounds replaces with the drawable's intrinsic
        // size.
        drawableLeftWidth = typedArray.getDimensionPixelSize(R.styleable.EditTextDrawable_drawableLeftWidth, 0);
        drawableTopWidth = typedArray.getDimensionPixelSize(R.styleable.EditTextDrawable_drawableTopWidth, 0);
        drawableRightWidth = typedArray.getDimensionPixelSize(R.styleable.EditTextDrawable_drawableRightWidth, 0);
        drawableBottomWidth = typedArray.getDimensionPixelSize(R.styleable.EditTextDrawable_drawableBottomWidth, 0);
        drawableLeftHeight = typedArray.getDimensionPixelSize(R.styleable.EditTextDrawable_drawableLeftHeight, 0);
        drawableTopHeight = typedArray.getDimensionPixelSize(R.styleable.EditTextDrawable_drawableTopHeight, 0);
        drawableRightHeight = typedArray.getDimensionPixelSize(R.styleable.EditTextDrawable_drawableRightHeight, 0);
        drawableBottomHeight = typedArray.getDimensionPixelSize(R.styleable.EditTextDrawable_drawableBottomHeight, 0);
        alignCenter = typedArray.getBoolean(R.styleable.EditTextDrawable_isAliganCenter, true);
        drawableCenter = typedArray.getBoolean(R.styleable.EditTextDrawable_drawableCenter, true);
        Log.e("TAG", "构造器");

        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawableCenter) {
            // The array is ordered left, top, right, bottom, and any entry may be null.
            Drawable[] drawables = getCompoundDrawables();//顺序是左上右下
            Drawable drawableLeft = drawables[0];
            Drawable drawableTop = drawables[1];
            Drawable drawableRight = drawables[2];
            Drawable drawableBottom = drawables[3];
            // When the text measures 0 and a hint exists, the hint's width is used instead.
            float textWidth = getPaint().measureText(getText().toString());
            //如果没有文字
            if (textWidth == 0 && getHint() != null) {
                textWidth = getPaint().measureText(getHint().toString());
            }
            int compoundPadding = getCompoundDrawablePadding();
            float contentWidth = 0f;
            int leftDrawableWidth = 0;
            if (drawableLeft != null) {
                // Start gravity puts the drawable and text at the left edge, and the translate
                // below then moves the whole block to the middle.
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);//此处居左
                leftDrawableWidth = drawableLeft.getIntrinsicWidth();
                contentWidth = leftDrawableWidth + compoundPadding + textWidth;
                if (drawableRight == null) {
                    // The shift is half the space left after the content and the paddings. For
                    // example, width 400, padding 20 on each side, drawable 40, compound padding
                    // 10 and text 150 give content 200 and a shift of (400 − 200 − 40) / 2 = 80px.
                    canvas.translate((getWidth() - contentWidth - getPaddingLeft() - getPaddingRight()) / 2, 0);
                }
            }
            if (drawableRight != null) {
                //设置居右
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                // With both drawables, the width includes the left drawable and only this one
                // translate is applied. End gravity replaces the start gravity set above.
                contentWidth = drawableRight.getIntrinsicWidth() + compoundPadding + textWidth + leftDrawableWidth;
                canvas.translate((getWidth() - contentWidth - getPaddingLeft() - getPaddingRight()) / 2, 0);
            }
            Rect textRect = new Rect();
            // Measures the actual text, not the hint, so empty text has height 0.
            getPaint().getTextBounds(getText().toString(), 0, getText().toString().length(), textRect);
            float textHeight = textRect.height();

            float contentHeight = 0f;
            int topDrawableHeight = 0;
            if (drawableTop != null) {
                topDrawableHeight = drawableTop.getIntrinsicHeight();
                contentHeight = topDrawableHeight + compoundPadding + textHeight;
                // The vertical shift centres the drawable and text in the full height; padding is
                // not subtracted here. With a bottom drawable, the block below shifts once for both.
                if (drawableBottom == null) {
                    canvas.translate(0, (getHeight() - contentHeight) / 2);
                }
            }
            if (drawableBottom != null) {
                contentHeight = drawableBottom.getIntrinsicHeight() + compoundPadding + textHeight + topDrawableHeight;
                // For example, height 200, bottom drawable 40, compound padding 10 and text 30
                // give a downward shift of (200 − 80) / 2 = 60px.
                canvas.translate(0, (getHeight() - contentHeight) / 2);
            }
        }

        // The superclass draws into the canvas as translated above.
        super.onDraw(canvas);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Bounds are set here because viewWidth and the line count are known once the view has a
        // size.
        super.onSizeChanged(w, h, oldw, oldh);

        Log.e("TAG", "onSizeChanged");
        viewWidth = w;
        viewHeight = h;

        Drawable[] drawables = getCompoundDrawables();//顺序是左上右下
        Drawable drawableLeft = drawables[0];
        Drawable drawableTop = drawables[1];
        Drawable drawableRight = drawables[2];
        Drawable drawableBottom = drawables[3];

        if (drawableLeft != null) setDrawableBounds(drawableLeft, 0, drawableLeftWidth, drawableLeftHeight);
        if (drawableTop != null) setDrawableBounds(drawableTop, 1, drawableTopWidth, drawableTopHeight);
        if (drawableRight != null) setDrawableBounds(drawableRight, 2, drawableRightWidth, drawableRightHeight);
        if (drawableBottom != null) setDrawableBounds(drawableBottom, 3, drawableBottomWidth, drawableBottomHeight);
        // setCompoundDrawables keeps the bounds just set, rather than resetting them to intrinsic
        // sizes.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    /**
     * 设置Drawable大小和位置
     *
     * @param drawable    drawable
     * @param location    drawable显示位置：左上右下
     * @param intrinsic_w 特定宽高
     * @param intrinsic_h 特定宽高
     */
    private void setDrawableBounds(Drawable drawable, int location, int intrinsic_w, int intrinsic_h) {
        //获取drawable自身宽高
        if (intrinsic_w == 0) intrinsic_w = drawable.getIntrinsicWidth();
        if (intrinsic_h == 0) intrinsic_h = drawable.getIntrinsicHeight();
        int left = 0, top = 0, right = 0, bottom = 0;

        // The location codes match the getCompoundDrawables order: 0 is left, 1 is top, 2 is right
        // and 3 is bottom.
        switch (location) {
            case 0:
                left = 0;
                // With alignCenter off, side drawables move up. For example, 3 lines of height 40
                // give -120 / 2 + 20 = -40.
                top = alignCenter ? 0 : -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2;
                right = left + intrinsic_w;
                bottom = top + intrinsic_h;
                break;
            case 1:
            case 3:
                // With alignCenter off, top and bottom drawables move left. For example, viewWidth
                // 300 and width 40 give -150 + 20 = -130.
                left = alignCenter ? 0 : -viewWidth / 2 + intrinsic_w / 2;
                top = 0;
                right = left + intrinsic_w;
                bottom = top + intrinsic_h;
                break;
            case 2:
                left = 0;
                top = alignCenter ? 0 : -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2;
                right = left + intrinsic_w;
                bottom = top + intrinsic_h;
                break;
        }
        drawable.setBounds(left, top, right, bottom);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Once any text exists, all compound drawables are removed. If the text later becomes
        // empty, this class only redraws and does not put them back.
        if (length() > 0) {
            setCompoundDrawables(null, null, null, null);

        } else {

            invalidate();
        }
    }
}
