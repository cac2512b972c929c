/*
 * Bridges the title bar's back button to the scheme index screen, so a tap acts just like the
 * system back key.
 */
package com.prilerix.edtpatient.section.scheme;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class SchemeIndexBackListener implements CommonTitleView.OnBackClickListener {
    final SchemeIndexActivity activity;

    SchemeIndexBackListener(SchemeIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View pView) {
        activity.onBackPressed();
    }
}
