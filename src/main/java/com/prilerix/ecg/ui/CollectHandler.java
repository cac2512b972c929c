/*
 * Main-thread dispatcher for the collection screen, switching on msg.what: 1 and 2 feed markedData
 * to the wave view (2 also starts a 30 ms refresh timer), 3 handles a JSON upload reply, 4 updates
 * the signal indicator from signalQuality, and 5 ends collection.
 */
package com.prilerix.ecg.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prilerix.ecg.R;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

class CollectHandler extends Handler {

    final CollectActivity activity;

    CollectHandler(CollectActivity collectActivity) {
        this.activity = collectActivity;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {

            case 1:
                this.activity.onDataReady();
                activity.waveView.setData(activity.markedData);
                break;
            case 2:
                // Each message 2 creates a new Timer and RefreshTimerTask; the task runs at once
                // and then every 30 ms, posting the BPM text update to the UI thread.
                activity.timer = new Timer();
                activity.waveView.setData(activity.markedData);

                activity.timerTask = new RefreshTimerTask(this);


                activity.timer.schedule(activity.timerTask, 0, 30);


                break;

            case 3:

                // msg.obj must be a JSONObject; a missing key throws JSONException, which is only
                // printed.
                JSONObject data = (JSONObject) msg.obj;
                try {
                    // Success is detected by an exact match on the msg text; any other message is
                    // only shown as a toast.
                    if (data.getString("msg").equals("记录数据成功")) {
                        Toast.makeText(activity, data.getString("msg"), Toast.LENGTH_SHORT).show();
                        JSONObject obj = data.getJSONObject("data");
                        String id = obj.getString("record_id");
                        // record_id is read as a string and parsed to an int, so "42" becomes 42,
                        // before the record is marked state 1 and saved; the page closes only if
                        // save returns true.
                        activity.record.setRecord_ID(Integer.valueOf(id));
                        activity.record.setState(1);

                        if (activity.record.save()) {
                            activity.closePage();
                        }

                    } else {
                        Toast.makeText(activity, data.getString("msg"), Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            case 4:

                // skipSignalUpdate suppresses the indicator, and signalQuality values outside 0 to
                // 3 leave it unchanged.
                if (!activity.skipSignalUpdate) {
                    switch (activity.signalQuality) {
                        case 0:
                            activity.signalText.setText("无信号");
                            activity.signalText.setTextColor(Color.BLACK);
                            activity.signalImage.setImageResource(R.drawable.in_0);
                            break;
                        case 1:
                            activity.signalText.setText("信号微弱");
                            activity.signalText.setTextColor(Color.BLACK);
                            activity.signalImage.setImageResource(R.drawable.in_01);
                            break;
                        case 2:
                            activity.signalText.setText("信号较弱");
                            activity.signalText.setTextColor(Color.BLACK);
                            activity.signalImage.setImageResource(R.drawable.in_02);
                            break;
                        case 3:
                            activity.signalText.setText("信号较好");
                            activity.signalText.setTextColor(Color.BLACK);
                            activity.signalImage.setImageResource(R.drawable.in_03);
                            break;
                        default:
                            break;
                    }
                }

                break;
            case 5:

                // currentTime is zeroed before stopCollect runs.
                activity. countdownText.setText("結束");
                activity.currentTime = 0;
                activity. stopCollect();
                break;
            default:
                break;
        }
    }
}
