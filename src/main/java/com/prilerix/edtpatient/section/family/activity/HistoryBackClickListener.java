/*
 * Title-bar back handler for FamilyHistoryActivity. It forwards each click to the activity's
 * onBackPressed, so it acts like the system back key.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

   class HistoryBackClickListener implements CommonTitleView.OnBackClickListener {
        final FamilyHistoryActivity activity;

        HistoryBackClickListener(FamilyHistoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBackClick(View v) {
            activity.onBackPressed();
        }
    }
