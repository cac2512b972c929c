// Stand-in for JPush's cn.jpush.android.service.WakedResultReceiver (not served): told when JPush
// woke the app (the wake type comes in the broadcast).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onWake(context, intent.getIntExtra("type", 0));
    }

    public void onWake(Context context, int type) {
    }
}
