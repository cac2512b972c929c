/*
 * Forwards the title bar's back click on the new-case screen to onBackPressed, so leaving by the
 * button matches the system back key.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * 返回键点击监听。
 */
class CaseNewBackClickListener implements CommonTitleView.OnBackClickListener {
    final CaseNewActivity activity;

    CaseNewBackClickListener(CaseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        activity.onBackPressed();
    }
}
