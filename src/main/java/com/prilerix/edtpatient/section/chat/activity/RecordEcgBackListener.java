/*
 * Makes the title bar's back button behave like the system back key on RecordEcgActivity.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class RecordEcgBackListener implements CommonTitleView.OnBackClickListener {
    final RecordEcgActivity activity;

    RecordEcgBackListener(RecordEcgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View view) {
        activity.onBackPressed();
    }
}
