/*
 * Progress callback that writes maxScore times the animation fraction, truncated to an int, into
 * the home heart score text. For example, maxScore 90 at fraction 0.5 shows "45".
 */
package com.prilerix.edtpatient.section.fragment;

import com.prilerix.framework_common.callback.ProgressCallback;

class HomeHeartScoreListener implements ProgressCallback {
    private final HomeNewFragment fragment;
    private final int maxScore;

    HomeHeartScoreListener(HomeNewFragment fragment, int maxScore) {
        this.fragment = fragment;
        this.maxScore = maxScore;
    }

    @Override
    public void onProgress(float fraction) {
        // Skips the update when the score view has been released.
        if (fragment.mTvHomeHeartScore != null) {
            fragment.mTvHomeHeartScore.setText("" + (int) (maxScore * fraction));
        }
    }
}
