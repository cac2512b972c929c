/*
 * Counts a value down by 20 per message and shows it on the activity. Each message with a positive
 * result schedules the next one 20000 ms later on the activity's uiHandler.
 */
package com.prilerix.framework_model.common.chat;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class CountdownHandler extends Handler {
    final BaseChatActivity activity;

    CountdownHandler(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must hold a boxed Float, or the cast fails. Example: 50 shows 30 and reposts 30,
        // which shows 10, then -10 shows 0 and stops.
        float timeLeft = (float) (msg.obj) - 20;

        Log.e("TAG", "timeLeft ==" + timeLeft);


        if (timeLeft <= 0) {
            activity.setTimeLeftText(activity.formatTimeLeft(0.0F));
        } else {
            activity.setTimeLeftText(activity.formatTimeLeft(timeLeft));
            Message obtain = android.os.Message.obtain();
            obtain.obj = timeLeft;
            activity.uiHandler.sendMessageDelayed(obtain, 20000);
        }
    }
}
