/*
 * Forwards a tap on an ECG list row to EcgListActivity.openEcgItem with its adapter position,
 * which then chooses the local or server detail screen.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.view.View;

import com.prilerix.framework_common.callback.OnItemClickListener;

class EcgListItemClickListener implements OnItemClickListener {
    final EcgListActivity activity;

    EcgListItemClickListener(EcgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.openEcgItem(position);
    }
}
