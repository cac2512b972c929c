/*
 * Sends the title bar's back click through MeasurePreInfoActivity.onBackPressed, so it behaves the
 * same as the system back key.
 */
package com.prilerix.edtpatient.section.detection;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * 用户信息后退
 */
class PreInfoBackListener implements CommonTitleView.OnBackClickListener {

    final MeasurePreInfoActivity activity;

    PreInfoBackListener(MeasurePreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        this.activity.onBackPressed();
    }
}
