/*
 * JPush wake receiver whose onWake only passes the call to the library and adds no behaviour of
 * its own.
 */
package com.prilerix.edtpatient.core.push;

import android.content.Context;

import cn.jpush.android.service.WakedResultReceiver;

public class EhJpushWakeResultReceiver extends WakedResultReceiver {


    @Override
    public void onWake(Context context, int type) {
        super.onWake(context, type);
    }
}
