/*
 * Receives left and right drag callbacks from CanTouchBarChart and only writes an error-level log
 * line for each; neither callback changes the period or the chart.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.util.Log;
import android.view.View;

import com.prilerix.edtpatient.core.widget.CanTouchBarChart;

class ChartMoveListener implements CanTouchBarChart.OnMoveListener {

    final BaseChartFragment self;

    ChartMoveListener(BaseChartFragment baseChartFragment) {
        self = baseChartFragment;
    }

    @Override
    public void onMoveLeft(View v) {
        Log.e("TAG", "向左移动");
    }

    @Override
    public void onMoveRight(View v) {
        Log.e("TAG", "向右移动");
    }
}
