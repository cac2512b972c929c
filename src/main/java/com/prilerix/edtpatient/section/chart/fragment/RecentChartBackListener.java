/*
 * Forwards the title bar's back click to the owning RecentChartActivity's onBackPressed, so the
 * back arrow acts like the system back key.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * 标题栏返回事件
 */

class RecentChartBackListener implements CommonTitleView.OnBackClickListener {
    final RecentChartActivity activity;

    RecentChartBackListener(RecentChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View view) {
        activity.onBackPressed();
    }
}
