/*
 * Shrinks the home header as the nested scroll view moves. Over the first 200 px of vertical
 * scroll, it steps down the user-name and last-measure text sizes and the aid icon's size, and
 * fades in the top divider line. Beyond 200, the values last set stay in place.
 */
package com.prilerix.edtpatient.section.fragment;

import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.ViewGroup;

import com.prilerix.framework_common.util.DensityUtils;

class HomeNewScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final HomeNewFragment fragment;

    HomeNewScrollListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.e("TAG", "scrollX = " + scrollX + " scrollY = " + scrollY + " oldScrollX = " + oldScrollX + " oldScrollY = " + oldScrollY);
        if (scrollY >= 0 && scrollY <= 200) {
            // Integer division makes the size change in whole steps: scrollY 0–99 gives 18,
            // 100–199 gives 17 and 200 gives 16. The time label goes 12, 11, 10 the same way.
            fragment.mTvHomeUserName.setTextSize(18 - scrollY / 100);
            fragment.mTvHomeLastMeasureTime.setTextSize(12 - scrollY / 100);
            ViewGroup.LayoutParams ivHomeAidLayoutParams = fragment.mIvHomeAid.getLayoutParams();
            // The icon loses 2 px for each full 100 px scrolled, so at scrollY 150 it is 50dp
            // minus 2 px. Width and height are changed on the existing layout params object.
            ivHomeAidLayoutParams.width = DensityUtils.dpToPx(fragment.mContext, 50.0F) - 2 * (scrollY / 100);
            ivHomeAidLayoutParams.height = DensityUtils.dpToPx(fragment.mContext, 50.0F) - 2 * (scrollY / 100);
            // The float cast keeps the division fractional, so alpha rises from 0 at the top to 1
            // at 200; for example, 50 gives 0.25.
            fragment.mLineHomeTop.setAlpha((float) scrollY / 200);
        }
    }
}
