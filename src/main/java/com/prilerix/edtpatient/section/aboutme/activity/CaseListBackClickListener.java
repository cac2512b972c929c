/*
 * Forwards the title bar's back click to the case list activity's onBackPressed, so it has the
 * same effect as the system back key.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * 返回上一页。
 */
class CaseListBackClickListener implements CommonTitleView.OnBackClickListener {
    final CaseListActivity activity;

    CaseListBackClickListener(CaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
