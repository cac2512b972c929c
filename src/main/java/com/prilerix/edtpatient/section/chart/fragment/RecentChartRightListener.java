/*
 * Routes a click on the title bar's right-hand action to RecentChartActivity.showMemberPicker; the
 * listener holds no state beyond its activity reference.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class RecentChartRightListener implements CommonTitleView.OnRightClickListener {
    final RecentChartActivity activity;

    RecentChartRightListener(RecentChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(View view) {
        activity.showMemberPicker();
    }
}
