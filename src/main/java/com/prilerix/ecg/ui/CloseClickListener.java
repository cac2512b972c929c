/*
 * Click listener that closes the given SettingLengthActivity by calling finish on it whenever
 * clicked.
 */
package com.prilerix.ecg.ui;

import android.view.View;

/**
 * 退出
 */
class CloseClickListener implements View.OnClickListener {

    final SettingLengthActivity activity;

    CloseClickListener(SettingLengthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
