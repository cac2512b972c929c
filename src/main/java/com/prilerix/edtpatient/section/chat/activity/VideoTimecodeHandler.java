/*
 * Handler for BaseDtapChatActivity that reacts to message codes 551 to 555. Codes 551, 553, 554
 * and 555 call startVideo, while 552 only logs the activity's class name. Any other code falls
 * through to the base Handler alone.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class VideoTimecodeHandler extends Handler {
    final BaseDtapChatActivity activity;

    VideoTimecodeHandler(BaseDtapChatActivity baseDtapChatActivity) {
        this.activity = baseDtapChatActivity;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == 551) {
            Log.e("TAG", "启动vidio TIMECODE_SENSOR551");
            this.activity.startVideo();
        } else if (what == 552) {
            Log.e("TAG", "启动vidio TIMECODE_ONSTOP552");
            Log.e("TAG", "actiivty's name =" + this.activity.currentActivity.getLocalClassName());
        } else if (what == 553) {
            Log.e("TAG", "启动vidio TIMECODE_ONRESUME553");
            this.activity.startVideo();
        } else if (what == 554) {
            Log.e("TAG", "启动vidio TIMECODE_ONTOUCH554");
            this.activity.startVideo();
        } else if (what == 555) {
            Log.e("TAG", "启动vidio TIMECODE_HOME555");
            this.activity.startVideo();
        }
        // super.handleMessage runs for every code after the branch above.
        super.handleMessage(message);
    }
}
