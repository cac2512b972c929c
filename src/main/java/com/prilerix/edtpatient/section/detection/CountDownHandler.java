/*
 * Runs two timers for MeasureResultActivity, told apart by message code. Code 1 polls the ECG bind
 * list for the activity's huid. Code 2 ticks the visible countdown once a second and closes the
 * activity at zero. The handler reads and writes the activity's package-private fields directly.
 */
package com.prilerix.edtpatient.section.detection;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

/**
 * 倒计时handler
 */
class CountDownHandler extends Handler {

    final MeasureResultActivity activity;

    CountDownHandler(MeasureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // Skips the poll when initData has not created the presenter yet or when the
                // intent carried no huid.
                if (activity.presenter != null && !TextUtils.isEmpty(activity.huid)) {
                    activity.presenter.loadEcgBindList(activity.huid);
                }
                break;
            case 2:
                activity.countDown--;
                activity.mTvCountDown.setText("" + activity.countDown);
                if (activity.countDown <= 0) {
                    activity.finish();
                    return;
                }
                // Each tick queues the next one, so a count starting at 60 closes the page after
                // about 60 seconds.
                activity.mHandler.sendEmptyMessageDelayed(2, 1000);
                break;
        }
    }
}
