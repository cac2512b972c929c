package com.prilerix.edtpatient.core.widget;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

/**
 * Adapter of LazyViewPager: the pages it marks lazy are added only when the pager scrolls or
 * moves to them, not when they come within the offscreen limit.
 */
public abstract class LazyPagerAdapter<T> extends PagerAdapter {

    public abstract boolean isLazyItem(int position);

    public abstract T addLazyItem(ViewGroup container, int position);
}
