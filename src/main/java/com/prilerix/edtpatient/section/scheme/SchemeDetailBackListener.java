/*
 * Passes the title bar's back click to the activity's onBackPressed, so it acts like the system
 * back key.
 */
package com.prilerix.edtpatient.section.scheme;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

class SchemeDetailBackListener implements CommonTitleView.OnBackClickListener
{

    final SchemeDetailActivity activity;

    SchemeDetailBackListener(SchemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }

}
