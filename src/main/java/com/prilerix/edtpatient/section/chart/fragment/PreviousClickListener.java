/*
 * Forwards a tap on the previous arrow to the fragment's onPreviousPeriod, where subclasses move
 * the window back and the base does nothing.
 */
package com.prilerix.edtpatient.section.chart.fragment;

import android.view.View;

class PreviousClickListener implements View.OnClickListener {

    final BaseChartFragment self;

    PreviousClickListener(BaseChartFragment baseChartFragment) {
        self = baseChartFragment;
    }

    @Override
    public void onClick(View v) {
        self.onPreviousPeriod();
    }
}
