/*
 * Forwards a back tap on the title bar to the guide activity's onBackPressed, the same as the
 * activity's own onBackClick.
 */
package com.prilerix.edtpatient.section.visitor;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class ActivityBackListener implements CommonTitleView.OnBackClickListener {
    final MeasureVisitorGuideActivity activity;

    ActivityBackListener(MeasureVisitorGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
