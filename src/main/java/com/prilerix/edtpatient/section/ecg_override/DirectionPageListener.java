/*
 * Tracks which way the user drags a DirectionViewPager and reports it through the pager's
 * changeViewCallback. During a drag, each scroll callback compares the new pixel offset with the
 * previous one to set moveLeft or moveRight. When settling starts, the last direction is reported
 * once and both flags are cleared.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.support.v4.view.ViewPager;

class DirectionPageListener implements ViewPager.OnPageChangeListener {
    final DirectionViewPager pager;

    DirectionPageListener(DirectionViewPager directionViewPager) {
        this.pager = directionViewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // scrolling is true only while dragging, so settling or idle frames never change the
        // direction flags.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            this.pager.scrolling = true;
        }else {
            this.pager.scrolling = false;
        }
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            if (this.pager.changeViewCallback != null) {
                this.pager.changeViewCallback.onMoveChanged(this.pager.moveLeft, this.pager.moveRight);
            }
            this.pager.moveLeft = false;
            this.pager.moveRight = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pager.scrolling) {
            // Example: lastPage 120 and offset 80 means the offset shrank, giving moveRight; 80
            // then 120 gives moveLeft.
            if (this.pager.lastPage > positionOffsetPixels) {
                this.pager.moveRight = true;
                this.pager.moveLeft = false;
            } else if (this.pager.lastPage < positionOffsetPixels) {
                this.pager.moveRight = false;
                this.pager.moveLeft = true;
            } else if (this.pager.lastPage == positionOffsetPixels) {
                this.pager.moveRight = false;
                this.pager.moveLeft = false;
            }
        }
        // Updated on every callback, dragging or not, so the first drag frame compares against the
        // latest offset.
        this.pager.lastPage = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.pager.changeViewCallback != null) {
            this.pager.changeViewCallback.onPageChanged(position);
        }
    }
}
