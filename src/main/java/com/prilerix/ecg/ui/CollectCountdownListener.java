/*
 * Reacts to the collection countdown view: each tick stores the remaining value in the activity
 * and shows it, and a completed, uncancelled countdown stops recording, ends collection, saves the
 * data and closes the output stream.
 */
package com.prilerix.ecg.ui;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.prilerix.ecg.f.FileUtil;
import com.prilerix.ecg.widget.TimerCountdownView;

import java.io.IOException;

import app.common.utils.date.DateFormatUtil;

class CollectCountdownListener implements TimerCountdownView.OnCountdownListener {

    final CollectActivity activity;

    CollectCountdownListener(CollectActivity collectActivity) {
        this.activity = collectActivity;

    }

    @Override
    public void onCountdown(int i) {


        activity.currentTime = i;

        Log.e("TAG", "currentTime= " + activity.currentTime);
        // The text size is set back to 20dp on every tick.
        activity. countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        activity.countdownText.setText(String.valueOf(i));
    }

    @Override
    public void onFinished(boolean b) {

        // Only a finish reported with b true and no earlier cancellation ends the session;
        // otherwise nothing happens.
        if (b && !activity.cancelled) {
            activity.recording = false;
            activity.running = false;
            activity.recorder.stop();
            activity.countdownText.setText("結束");
            activity. finishCollect();


            Toast.makeText(activity, "录音結束", Toast.LENGTH_SHORT).show();
            activity.recordTime = DateFormatUtil.formatNow("yyyy-MM-dd HH:mm");
            FileUtil.getWavFilePath(activity.fileDir, activity.fileName);


            activity. saveData();

            // The stream is flushed and closed only after saveData has run; an IOException here is
            // only printed.
            if (activity.outputStream != null) {
                try {
                    activity.outputStream.flush();
                    activity.outputStream. close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }
    }
}
