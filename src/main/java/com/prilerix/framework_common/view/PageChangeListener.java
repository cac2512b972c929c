package com.prilerix.framework_common.view;

import android.support.v4.view.ViewPager;

/**
 * Works out the drag direction of a DirectionViewPager from its pixel offsets and reports it, and
 * the selected page, to the pager's callback.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final DirectionViewPager pager;

    PageChangeListener(DirectionViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        pager.scrolling = state == ViewPager.SCROLL_STATE_DRAGGING;
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            if (pager.changeViewCallback != null) {
                pager.changeViewCallback.onDirectionChanged(pager.moveLeft, pager.moveRight);
            }
            pager.moveLeft = false;
            pager.moveRight = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pager.scrolling && pager.lastPosition != positionOffsetPixels) {
            pager.moveRight = pager.lastPosition > positionOffsetPixels;
            pager.moveLeft = !pager.moveRight;
        }
        pager.lastPosition = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        if (pager.changeViewCallback != null) {
            pager.changeViewCallback.onViewChanged(position);
        }
    }
}
