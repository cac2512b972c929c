/*
 * Reacts to a connection error code passed to MeasureGuidePadActivity's ConnectionListener. Code
 * 207 is ignored, 206 logs out and navigates, and any other code runs a network check.
 */
package com.prilerix.edtpatient.section.detection;

import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.hyphenate.util.NetUtils;

/**
 * 按连接错误码处理断开事件
 */
class NetworkCheckRunnable implements Runnable {

    final MeasureGuidePadActivity.ConnectionListener activity;

    final int code;

    NetworkCheckRunnable(MeasureGuidePadActivity.ConnectionListener activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 207:
                break;
            case 206:
                // The logout runs on the UI thread. The activity's pendingFlag lets only the first
                // 206 trigger it, even when several arrive.
                activity.activity.runOnUiThread(() -> {
                    Log.e("TAG", "执行了这里");
                    if (!activity.activity.pendingFlag) {
                        activity.activity.pendingFlag = true;
                        EhcPatientApplication.getInstance().logoutAndNavigate(true, 1);
                    }
                });
                break;
            default:
                NetUtils.hasNetwork(activity.activity.mContext);
                break;
        }
    }
}
