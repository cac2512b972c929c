/*
 * A ViewPager whose swipe paging can be turned on or off, and whose one-argument setCurrentItem
 * always jumps without animation. scrollEnabled starts false, so swiping stays off until
 * setScroll(true) is called.
 */
package com.prilerix.framework_common.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

@RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
public class NoScrollViewPager extends ViewPager {
    private boolean scrollEnabled;

    public NoScrollViewPager(Context context) {
        super(context);
    }


    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 切换页面时不使用平滑滚动
     *
     * @param item
     */
    @Override
    public void setCurrentItem(int item) {
        // Forces an instant page change; callers who want animation must use the two-argument
        // form.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 设置是否能通过手势滑动切换
     * <br/>true 可以滑动
     * <br/>false 不可以滑动
     *
     * @param enable
     */
    public void setScroll(boolean enable) {
        scrollEnabled = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * When swiping is off, the pager never intercepts, so child views still receive their touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        // Consumes the event while swiping is off, so the pager neither pages nor passes the touch
        // to views behind it.
        return true;
    }

}
