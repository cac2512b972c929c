/*
 * Decodes the image at the activity's picturePath on a worker thread, so picturePath must be set
 * before the task starts. On failure it shows a toast on the main thread. On success it returns
 * the converted text as codedContent through setResult and finishes the activity.
 */
package com.prilerix.zxing.android;

import com.google.zxing.Result;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

class DecodeImageTask implements Runnable {
    final CaptureActivity activity;

    DecodeImageTask(CaptureActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Result result = activity.decodeFile(activity.picturePath);

        if (result == null) {
            // A worker thread has no Looper, which Toast requires, so the Toast is shown on the
            // main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity.getApplicationContext(), "图片格式有误", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Log.i("123result", result.toString());
            // The text taken from the result passes through convertEncoding, which re-decodes
            // GB2312 text that was read as Latin-1 before it is returned.
            String rawText = result.toString();
            String codedContent = activity.convertEncoding(rawText);
            Intent data = new Intent();
            data.putExtra("codedContent", codedContent);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
