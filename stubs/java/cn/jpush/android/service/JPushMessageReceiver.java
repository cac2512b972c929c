// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (not served). The SDK hands
// tag/alias results to callback methods of this receiver; the app overrides none of them, so a
// received result has nothing to go to.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
