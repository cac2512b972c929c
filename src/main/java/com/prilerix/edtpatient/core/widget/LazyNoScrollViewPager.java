package com.prilerix.edtpatient.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * LazyViewPager whose pages change only from code (the main tabs), never by a swipe.
 */
public class LazyNoScrollViewPager extends LazyViewPager {

    public LazyNoScrollViewPager(Context context) {
        super(context);
    }

    public LazyNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
