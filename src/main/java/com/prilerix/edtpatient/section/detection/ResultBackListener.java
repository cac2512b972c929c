/*
 * Sends MeasureResultActivity's title-bar back click to onBackPressed, so it has the same effect
 * as the system back key.
 */
package com.prilerix.edtpatient.section.detection;

import android.view.View;

import com.prilerix.framework_common.view.CommonTitleView;

/**
 * 结果页后退事件
 */
class ResultBackListener implements CommonTitleView.OnBackClickListener {

    final MeasureResultActivity activity;

    ResultBackListener(MeasureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View v) {
        this.activity.onBackPressed();
    }
}
