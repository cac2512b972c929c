/*
 * Switches the chart to the tapped series: the clicked position becomes selectedSeries, the
 * adapter marks it selected, and showChart redraws with only that series.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.prilerix.framework_common.bean.ecg.EcgStatSeriesBean;

class ChartOptionClickListener implements AdapterView.OnItemClickListener {

    final BaseChartFragment self;

    ChartOptionClickListener(BaseChartFragment baseChartFragment) {
        self = baseChartFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position doubles as the series index because the adapter's items are the stat series
        // after unnamed ones were removed.
        self.selectedSeries = position;
        EcgStatSeriesBean model = (EcgStatSeriesBean) parent.getAdapter().getItem(position);
        self.adapter.setSelectedPosition(position);
        self.showChart();
    }
}
