/*
 * Routes toolbar navigation clicks to the owning chart activity's back handling, so the up arrow
 * acts like the system back key.
 */
package com.prilerix.edtpatient.section.chart;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final PatientChartActivity activity;
    
    BackClickListener(final PatientChartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
