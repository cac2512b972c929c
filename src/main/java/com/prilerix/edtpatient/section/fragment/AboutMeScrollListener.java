/*
 * Scroll listener that enables the about-me pull-to-refresh layout only while the scroll view is
 * at the very top (scrollY of 0), and disables it at any other offset.
 */
package com.prilerix.edtpatient.section.fragment;

import android.view.ViewTreeObserver;

class AboutMeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final AboutMeFragment fragment;

    AboutMeScrollListener(AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        // The refresh layout may already be gone, so this check skips the toggle in that case.
        if (fragment.mSrlAboutMe != null) {
            fragment.mSrlAboutMe.setEnabled(fragment.mScrollView.getScrollY() == 0);
        }
    }
}
