/*
 * Logs the screen-on and screen-off actions at error level under tag "TAG" and ignores every other
 * action. The two strings are the values of Intent.ACTION_SCREEN_ON and Intent.ACTION_SCREEN_OFF.
 */
package com.prilerix.edtpatient.section.exhibition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ScreenStatusReceiver extends BroadcastReceiver {

    String screenOnAction="android.intent.action.SCREEN_ON";
    String screenOffAction="android.intent.action.SCREEN_OFF";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (screenOnAction.equals(intent.getAction())){
            Log.e("TAG",screenOnAction+"");
        }else if (screenOffAction.equals(intent.getAction())){
            Log.e("TAG",screenOffAction+"");
        }
    }
}
