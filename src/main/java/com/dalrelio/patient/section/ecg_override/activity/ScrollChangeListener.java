/*
 * Reacts to scrolling of ShowEcgNewActivity's page by fading the result panel in and out and
 * moving the PDF area at half speed.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.FadeUtils;

class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    final ShowEcgNewActivity activity;

    ScrollChangeListener(ShowEcgNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Beyond 300dp of scroll the result panel fades out with duration 500. Below that, it
        // fades in only if it is currently GONE.
        if (DensityUtils.px2dp(activity.mContext, scrollY) > 300) {
            FadeUtils.fadeOut(activity.mRlEcgResult, 500);
        } else {
            if (activity.mRlEcgResult.getVisibility() == View.GONE) {
                FadeUtils.fadeIn(activity.mRlEcgResult, 500);
            }
        }
        if (DensityUtils.px2dp(activity.mContext, scrollY) < 420) {
            // Below 420dp the PDF area scrolls by half the page offset; for example, a scrollY of
            // 600px moves it 300px. Past 420dp it stays where it last was.
            activity.mRlPdf.scrollTo(0, scrollY / 2);
        }
    }
}
