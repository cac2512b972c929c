/*
 * Main-thread Handler that maps message codes 551 to 556 to a video start on the owning activity.
 * Every code except 552 logs and calls startVideo. Any other code is ignored.
 */
package com.prilerix.edtpatient.core.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class TimecodeMessageHandler extends Handler {

    final EhcapBaseActivity activity;

    TimecodeMessageHandler(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The codes here must match the values senders put in msg.what. An unlisted value falls to
        // default and does nothing.
        switch (msg.what) {
            case 551:
                Log.e("TAG", "启动vidio TIMECODE_SENSOR551");
                activity.startVideo();
                break;
            // This code only logs the activity's class name and does not start video, unlike its
            // neighbours.
            case 552:
                Log.e("TAG", "启动vidio TIMECODE_ONSTOP552");
                Log.e("TAG", "actiivty's name =" + activity.mContext.getLocalClassName());
                break;
            case 553:
                Log.e("TAG", "启动vidio TIMECODE_ONRESUME553");
                activity.startVideo();
                break;
            case 554:
                Log.e("TAG", "启动vidio TIMECODE_ONTOUCH554");
                activity.startVideo();
                break;
            case 555:
                Log.e("TAG", "启动vidio TIMECODE_HOME555");
                activity.startVideo();
                break;
            case 556:
                Log.e("TAG", "启动vidio TIMECODE_VIDEO_HOME556");
                activity.startVideo();
                break;
            default:
                break;
        }
    }
}
