/*
 * Lays children out left to right and wraps to a new line when the next child would pass the inner
 * width. onMeasure measures every visible child and sizes the view from its widest line and the
 * sum of line heights. onLayout repeats the same wrapping with the measured sizes, records each
 * line's views, width and height in the protected lists, and places each line by the gravity read
 * from tag_gravity. Margins count toward every width and height.
 */
package com.prilerix.edtpatient;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFlowLayout extends FlowLayout {

    /**
     * Rebuilt on every onLayout pass; index i in all three lists describes the same line.
     */
    protected List<List<View>> lineViews = new ArrayList<>();
    protected List<Integer> lineHeights = new ArrayList<>();
    protected List<Integer> lineWidths = new ArrayList<>();

    /**
     * Scratch list for the line being filled. onLayout swaps in a new list on each wrap, so lists
     * already stored in lineViews are never reused.
     */
    private List<View> currentLine = new ArrayList<>();
    private int gravity;

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Falls back to -1 when the attribute is missing, which onLayout treats as left-aligned.
        gravity = typedArray.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        typedArray.recycle();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // These three overrides give every child MarginLayoutParams, which onMeasure and onLayout
        // cast to; any other params type would throw ClassCastException there.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // All line data is cleared so that a second layout pass does not append to the first.
        lineViews.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        //拿出所有的子view，根据每行的宽度，控制添加子view的个数
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // The wrap test uses the inner width. With width 300 and padding 10 on each side, 280
            // is left: children of 100, 100 and 100 including margins put two on line one (200),
            // and the third goes to line two since 300 > 280. A child wider than 280 wraps even
            // from an empty line, which leaves an empty zero-height line before it.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                //换行了
                //1、记录当前行
                lineHeights.add(lineHeight);
                lineViews.add(currentLine);
                lineWidths.add(lineWidth);

                //调整行宽和行高
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineWidth = 0;
                currentLine = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            //添加当前child
            currentLine.add(child);
        }
        //处理最后一行
        lineHeights.add(lineHeight);
        // The last line is never closed inside the loop, so it is added here; with no visible
        // children this records one empty line.
        lineWidths.add(lineWidth);
        lineViews.add(currentLine);
        int left = getPaddingLeft();
        int top = getPaddingTop();

        //行数
        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            // -1：居左，0：居中，1：居右
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    // Centre example: width 300, padding 10 and a line width of 200 give (300 -
                    // 200) / 2 + 10 = 60.
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    // Right example with the same numbers: 300 - 200 - 10 = 90, so the line ends
                    // at the right padding.
                    left = width - lineWidth - getPaddingRight();
                    break;
                default:
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child's box starts after its left and top margins. The cursor then moves
                // past the child and both horizontal margins, the same amounts that were summed
                // into the line width.
                int lc = left + lp.leftMargin;

                int tc = top + lp.topMargin;
                child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Lines stack by their recorded heights, which already include vertical margins.
            top += lineHeight;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specMode = MeasureSpec.getMode(widthMeasureSpec);

        int expectWidth = specWidth;

        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int expectHeight = specHeight;
        //计算行宽
        int lineWidth = 0;
        //计算行高
        int lineHeight = 0;
        //计算总的宽
        int totalWidth = 0;
        //计算总的高
        int totalHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // A GONE child in the last position still closes the open line, so that line's
                // width and height are counted.
                if (i == childCount - 1) {
                    totalWidth = Math.max(lineWidth, totalWidth);
                    totalHeight += lineHeight;
                }
                continue;
            }

            // measureChild accounts for this view's padding but not the child's margins, which are
            // added to the sizes just below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int mWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int mHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Same wrap rule as onLayout but measured against specWidth, so both passes break at
            // the same children when the final width equals specWidth.
            if (lineWidth + mWidth > specWidth - getPaddingLeft() - getPaddingRight()) {//需要换行
                totalWidth = Math.max(totalWidth, lineWidth);
                //记录当前行的宽、高
                totalHeight += lineHeight;

                lineWidth = mWidth;
                lineHeight = mHeight;
            } else {
                lineWidth += mWidth;
                lineHeight = Math.max(lineHeight, mHeight);
            }

            //如果是最后一个
            if (i == childCount - 1) {
                totalWidth = Math.max(lineWidth, totalWidth);
                totalHeight += lineHeight;
            }
        }
        // Unless the width is exact, it becomes the widest line plus horizontal padding; lines of
        // 200 and 100 with padding 10 on each side give 220.
        if (specMode != MeasureSpec.EXACTLY) {
            expectWidth = totalWidth + getPaddingLeft() + getPaddingRight();
        }

        // Height works the same way: two lines of height 40 with padding 10 top and bottom give
        // 100.
        if (modeHeight != MeasureSpec.EXACTLY) {
            expectHeight = totalHeight + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(expectWidth, expectHeight);
    }
}
