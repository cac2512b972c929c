/*
 * ViewPager that asks a lazy adapter to add a neighbouring page only once a drag has revealed
 * enough of it. The threshold comes from XML or from `setInitLazyItemOffset`. Every insertion is
 * wrapped in the adapter's `startUpdate`/`finishUpdate` pair.
 */
package com.prilerix.edtpatient.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.prilerix.edtpatient.R;

/**
 * 懒加载ViewPager
 */
public class LazyViewPager extends ViewPager {

    /**
     * Fraction of a neighbouring page that must be revealed before it is added; it is kept within
     * (0, 1].
     */
    private float initLazyItemOffset = 0.5f;
    private LazyPagerAdapter lazyAdapter;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LazyViewPager);
        setInitLazyItemOffset(array.getFloat(R.styleable.LazyViewPager_init_lazy_item_offset, 0.5f));
        array.recycle();
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (lazyAdapter != null) {
            // When `position` equals the current item, the user is dragging towards the next page.
            // Example: with a 0.5 threshold, an offset of 0.6 adds page position+1 if it is still
            // lazy.
            if (getCurrentItem() == position) {
                if (positionOffset >= initLazyItemOffset && lazyAdapter.isLazyItem(position + 1)) {
                    lazyAdapter.startUpdate(this);
                    lazyAdapter.addLazyItem(this, position + 1);
                    lazyAdapter.finishUpdate(this);
                }
            } else {
                // When `position` is below the current item, the previous page is coming into
                // view, and `1 - positionOffset` is how much of it shows. Example: an offset of
                // 0.3 reveals 0.7, which passes a 0.5 threshold.
                if (getCurrentItem() > position && 1 - positionOffset >= initLazyItemOffset
                        && lazyAdapter.isLazyItem(position)) {
                    lazyAdapter.startUpdate(this);
                    lazyAdapter.addLazyItem(this, position);
                    lazyAdapter.finishUpdate(this);
                }
            }
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Lazy loading is active only for `LazyPagerAdapter` instances. Any other adapter, or
        // null, turns it off.
        lazyAdapter = adapter == null ? null :
                (adapter instanceof LazyPagerAdapter ? (LazyPagerAdapter) adapter : null);
    }

    public void setInitLazyItemOffset(float initLazyItemOffset) {
        // Values of 0 or less, or above 1, are ignored and the previous threshold is kept.
        if (initLazyItemOffset > 0 && initLazyItemOffset <= 1) {
            this.initLazyItemOffset = initLazyItemOffset;
        }
    }
}
