/*
 * Screen-state listener for the check-ECG activity. Screen off posts an OnFinishVideo event to
 * EventBus, and unlocking asks the activity to show its register prompt. The Home key calls the
 * activity's postFinishVideo, and screen on is only logged.
 */
package com.prilerix.edtpatient.core.base;

import android.util.Log;

import com.prilerix.edtpatient.section.exhibition.ScreenStateWatcher;
import com.prilerix.framework_common.bean.post.OnFinishVideo;

import org.greenrobot.eventbus.EventBus;

class ScreenStateCallback implements ScreenStateWatcher.ScreenStateListener {

    final BaseCheckEcgActivity activity;

    ScreenStateCallback(BaseCheckEcgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenOff() {
        Log.e("TAG", "锁屏");
        EventBus.getDefault().post(new OnFinishVideo());
    }

    @Override
    public void onScreenOn() {
        Log.e("TAG", "开屏");
    }

    @Override
    public void onUserPresent() {
        Log.e("TAG", "解锁");
        activity.showRegisterPrompt();
    }

    @Override
    public void onHomeKey() {
        Log.e("TAG", "按下Home键");
        activity.postFinishVideo();
    }
}
