/*
 * Sends the title bar's back click to RecordCardActivity's onBackPressed. The back arrow and the
 * system back key therefore take the same path.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class RecordCardBackListener implements CommonTitleView.OnBackClickListener {
    final RecordCardActivity activity;

    RecordCardBackListener(RecordCardActivity recordCardActivity) {
        this.activity = recordCardActivity;
    }

    @Override
    public void onBackClick(View view) {
        this.activity.onBackPressed();
    }
}
