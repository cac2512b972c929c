/*
 * Listens for scroll changes in the fragment's view tree to switch the fragment's refresh layout
 * on and off.
 */
package com.dalrelio.patient.section.aboutme;

import android.view.ViewTreeObserver;

class ScrollEnableListener implements ViewTreeObserver.OnScrollChangedListener {

    final AboutMeFragment fragment;

    ScrollEnableListener(AboutMeFragment aboutMeFragment) {
        this.fragment = aboutMeFragment;
    }

    /**
     * Runs on every scroll change; a null refresh layout is skipped.
     */
    @Override
    public void onScrollChanged() {
        // Pull-to-refresh only while the scroll view is at the top
        if (fragment.mSrlAboutMe != null)
            fragment.mSrlAboutMe.setEnabled(fragment.mScrollView.getScrollY() == 0);
    }
}
