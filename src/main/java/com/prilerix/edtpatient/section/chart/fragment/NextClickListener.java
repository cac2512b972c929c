/*
 * Forwards a tap on the next arrow to the fragment's onNextPeriod, which subclasses override to
 * move the window forward.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final BaseChartFragment self;

    NextClickListener(BaseChartFragment baseChartFragment) {
        self = baseChartFragment;
    }


    @Override
    public void onClick(View v) {
        self.onNextPeriod();
    }
}
