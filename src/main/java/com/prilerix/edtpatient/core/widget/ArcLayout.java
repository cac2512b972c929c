/*
 * Lays out a semicircular pop-up menu: child 0 is a center button at the bottom middle and every
 * later child is a menu item placed on an arc above it. Items are positioned in onLayout and
 * hidden; toggleMenu shows them and slides them out of or back into the center with staggered
 * translate-and-fade animations, while a ValueAnimator runs 0 to 1 or back and feeds
 * ArcAnimatorUpdateListener. Picking an item reports its zero-based position, scales it up,
 * shrinks the rest and closes the menu. menuState says which way the next toggle goes and is
 * flipped after each toggle or selection.
 */
package com.prilerix.edtpatient.core.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.prilerix.edtpatient.R;

import java.util.ArrayList;
import java.util.List;

public class ArcLayout extends ViewGroup implements View.OnClickListener {

    /**
     * Degrees covered by the items, centered on straight up; the arcAngle attribute overrides it.
     */
    private float sweepAngle = 100;//扇形角度

    /**
     * In pixels after the constructor; layoutMenuItems may shrink it for good so items fit
     * horizontally.
     */
    private float radius = 120; //半径
    private int backgroundColor = Color.TRANSPARENT;//背景色
    private int animatorDuration = 500;//动画时间
    private boolean autoClose;

    /**
     * CLOSE means the next toggle opens; startAnimator and toggleMenu read it before toggleState
     * flips it.
     */
    MenuState menuState = MenuState.CLOSE;//菜单状态
    /**
     * Radians between neighbouring items, recomputed on each measure.
     */
    private float angleStep;// item之间的角度
    /**
     * Radians of the first item; angle 0 points left of center and angles grow through the top
     * toward the right.
     */
    private float startAngle;//开始角度
    /**
     * While true, item selections are ignored.
     */
    boolean isAnimating;// 是否正在动画
    /**
     * Built from backgroundColor and set to alpha 0 in the constructor, so the shade starts
     * invisible.
     */
    final Drawable background;//背景
    private List<View> menuItems = new ArrayList<>();

    private View centerView;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(View v, int positon);
    }

    public interface OnCenterClickListener {
        void onClick(View v);
    }

    public enum MenuState {
        CLOSE, OPEN
    }

    private OnMenuItemClickListener menuItemClickListener;
    private OnCenterClickListener centerClickListener;

    public void setOnCenterClickListener(OnCenterClickListener listener) {
        centerClickListener = listener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    private int width;
    private int height;

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ArcLayout);
        // Defaults when an attribute is absent: radius 120 dp converted to pixels, duration 500
        // ms, autoClose true.
        if (array != null) {
            sweepAngle = array.getFloat(R.styleable.ArcLayout_arcAngle, sweepAngle);
            radius = array.getDimension(R.styleable.ArcLayout_arcRadius, dpToPx(radius));
            backgroundColor = array.getColor(R.styleable.ArcLayout_arcShadeColor, backgroundColor);
            animatorDuration = array.getInt(R.styleable.ArcLayout_arcDuration, 500);
            autoClose = array.getBoolean(R.styleable.ArcLayout_arcToggleClose, true);
            array.recycle();
        }

        // Example: the default sweep of 100 gives (180 - 100) / 2 = 40 degrees, about 0.698
        // radians, so items span 40 to 140 degrees.
        startAngle = (float) (((180 - sweepAngle) / 2) * (Math.PI / 180));
        setBackgroundColor(backgroundColor);

        // Fetched after setBackgroundColor, so it is the drawable that call installed.
        background = getBackground();
        if (background != null) {
            background.setAlpha(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are computed only when bounds change; the items laid out here are hidden
        // again, so a relayout with new bounds also hides an open menu.
        if (changed) {
            layoutCenter();
            layoutMenuItems();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // count includes the center view, so count - 2 is the number of gaps between count - 1
        // items, and max with 1 avoids dividing by zero for a single item. Example: five children
        // give four items, 100 / 3 ≈ 33.3 degrees apart, at 40, 73.3, 106.7 and 140 degrees.
        angleStep = (float) ((sweepAngle / Math.max(count - 2, 1)) * (Math.PI / 180));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // layout() calls onSizeChanged before onLayout, so these are set when positions are
        // computed.
        width = w;
        height = h;
    }

    /**
     * 布局中间的View
     */
    private void layoutCenter() {
        // The layout needs at least one child; child 0 is always treated as the center view.
        View child = getChildAt(0);
        centerView = child;
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        int x = width / 2 - w / 2;
        int y = height - h - getPaddingBottom();
        child.layout(x, y, x + w, y + h);
        // Only this view's clicks reach onClick, since items get their own listeners.
        child.setOnClickListener(this);
    }

    /**
     * 布局附属的菜单列表
     */
    private void layoutMenuItems() {
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        // Index 0 is the center view, so items start at 1 and use angle step i - 1.
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float a = startAngle + angleStep * (i - 1);
                //菜单动态调整
                if (width / 2 - radius * Math.cos(a) - w / 2 < 20) {
                    // Reached when the item's left edge would be under 20 px from the view's edge.
                    // Example: width 300, item width 60, radius 200, angle 40 degrees (cos ≈
                    // 0.766): 150 - 153 - 30 ≈ -33, so radius becomes (150 - 30 - 10) / 0.766 ≈
                    // 143.6 and the left edge lands 10 px in. The smaller radius stays for later
                    // items and for toggleMenu.
                    radius = (float) (((width / 2 - w / 2 - 10)) / Math.cos(a));
                }


                int x = (int) (width / 2 - radius * Math.cos(a) - w / 2);
                int y = (int) (height - radius * Math.sin(a) - h / 2 - getPaddingBottom());
                child.layout(x, y, x + w, y + h);
                // Items stay hidden until toggleMenu makes them visible.
                child.setVisibility(GONE);
                final int j = i;
                // Gets the child index, which onMenuItemSelected turns into a zero-based position.
                child.setOnClickListener(new ArcItemClickListener(this, j));
            }
        }
    }

    private void startAnimator() {
        ValueAnimator animator;
        if (menuState == MenuState.CLOSE) {
            // Opening runs 0 to 1 and closing 1 to 0, chosen from the state before it is flipped.
            animator = ObjectAnimator.ofFloat(0.0f, 1.0f);
        } else {
            animator = ObjectAnimator.ofFloat(1.0f, 0.0f);
        }
        animator.addUpdateListener(new ArcAnimatorUpdateListener(this));
        animator.setDuration(animatorDuration);
        animator.start();
    }

    /**
     * 显示出子View，并且执行动画
     */
    public void toggleMenu() {
        // Runs before toggleState so it reads the current direction.
        startAnimator();

        int count = getChildCount();
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.VISIBLE);

            int h = child.getMeasuredHeight();
            double a = startAngle + angleStep * (i - 1);
            // Offsets back toward the center view: cos moves left-side items right and right-side
            // items left, sin moves them down.
            int x = (int) (radius * Math.cos(a));
            int y = (int) (radius * Math.sin(a) - h / 2 - getPaddingBottom());
            Animation anim;
            // Opening starts at the offset and ends at the laid-out spot with the item enabled;
            // closing runs the reverse and disables it.
            if (menuState == MenuState.CLOSE) {
                anim = ArcAnimations.createTranslateAnimation(x, 0, y, 0, i, animatorDuration, menuState);
                child.setEnabled(true);
            } else {
                anim = ArcAnimations.createTranslateAnimation(0, x, 0, y, i, animatorDuration, menuState);
                child.setEnabled(false);
            }
            anim.setAnimationListener(new ArcToggleAnimationListener(this, child));
            child.startAnimation(anim);
        }
        toggleState();
    }

    private void toggleState() {
        menuState = menuState == MenuState.OPEN ? MenuState.CLOSE : MenuState.OPEN;
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 动画监听类
     */
    public abstract class BaseAnimationListener implements Animation.AnimationListener {
        /**
         * Repeats need no handling, so subclasses supply only the start and end callbacks.
         */
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    public int getAnimatorDuraion() {
        return animatorDuration;
    }

    /**
     * 中心点击事件处理
     */

    @Override
    public void onClick(View v) {
        if (centerClickListener != null) {
            centerClickListener.onClick(v);
        }
    }

    public int getRealChildCount() {
        return getChildCount();
    }

    final void onMenuItemSelected(View itemView, final int index) {
        // The check comes first, so an ignored selection does not reach the listener either.
        if (isAnimating) return;
        if (menuItemClickListener != null) {
            // index - 1 turns the child index into a zero-based item position, so the first item
            // reports 0.
            menuItemClickListener.onMenuItemClick(itemView, index -  1);
        }
        setClickable(false);

        Animation anim;
        int count = getChildCount();
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            // The picked item grows to 1.2 times while fading and every other item shrinks to
            // nothing while fading; all are disabled so no second pick lands during the animation.
            if (i == index) {
                anim = ArcAnimations.createScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, animatorDuration);
            } else {
                anim = ArcAnimations.createScaleAnimation(1.0f, 0, 1.0f, 0, animatorDuration);
            }
            anim.setAnimationListener(new ArcSelectAnimationListener(this));
            child.startAnimation(anim);
            child.setEnabled(false);
        }
        // Same order as toggleMenu: the animator reads the state before toggleState flips it.
        startAnimator();
        toggleState();
    }

    public static class ArcAnimations {
        public static Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY, int i, int animatorDuration, MenuState menuState) {
            final AnimationSet animationSet = new AnimationSet(true);
            TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
            animationSet.setDuration(animatorDuration);
            // fillAfter keeps each item at its end offset and alpha once the set finishes.
            animationSet.setFillAfter(true);

            final AlphaAnimation alpha;
            // CLOSE means opening: items fade in with an overshoot of tension 3 and start 50 ms
            // apart by index, so item 3 waits 150 ms. Closing fades to 0.1 with no delay or
            // overshoot.
            if (menuState == MenuState.CLOSE) {
                alpha = new AlphaAnimation(0, 1);
                animationSet.setInterpolator(new OvershootInterpolator(3));
                animationSet.setStartOffset(50 * i);
            } else {
                alpha = new AlphaAnimation(1, 0.1f);
            }
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alpha);
            return animationSet;
        }

        public static Animation createScaleAnimation(float fromX, float toX, float fromY, float toY, int animatorDuration) {

            final AnimationSet animationSet = new AnimationSet(true);
            // The last two arguments are an absolute pivot in pixels, so scaling is anchored one
            // pixel in from the item's top-left corner.
            ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY, 1.0f, 1.0f);
            final AlphaAnimation alpha = new AlphaAnimation(1, 0);

            animationSet.setDuration(animatorDuration);
            animationSet.setFillAfter(true);
            animationSet.addAnimation(animation);
            animationSet.addAnimation(alpha);
            return animationSet;
        }
    }
}
