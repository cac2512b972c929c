/*
 * Speech SDK listener for the dialog: each callback with a counterpart first forwards to
 * dialog.callback when one is set, then updates the dialog. End of speech sets endOfSpeech and
 * stops listening, the last result clears resultPending, and errors refresh the view and flag
 * networkError for a narrow range of codes. Volume updates drive the level display only while
 * listenState is 1.
 */
package com.prilerix.edtpatient.core.Manager;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

class RecognizerCallback implements RecognizerListener {
    final VoiceBottomDialog dialog;

    RecognizerCallback(VoiceBottomDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onEndOfSpeech() {
        if (dialog.callback != null) {
            dialog.callback.onEndOfSpeech();
        }

        Log.e("VoiceBottomDialog", "\u8bf4\u5b8c\u4e86");
        Toast.makeText(dialog.activity, "\u5df2\u7ecf\u7ed3\u675f\u4e86", Toast.LENGTH_SHORT).show();
        dialog.refreshView();

        dialog.endOfSpeech = true;
        dialog.stopListening();
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        if (dialog.callback != null) {
            dialog.callback.onResult(results, isLast);
        }
        if (isLast) {
            dialog.resultPending = false;
        }
    }

    @Override
    public void onError(SpeechError error) {

        if (dialog.callback != null) {
            dialog.callback.onError(error);
        }
        Log.e("VoiceBottomDialog", error.getPlainDescription(true));
        // Codes 20001 through 20003 set networkError and show a toast; any other code is only
        // logged before the refresh.
        if (error.getErrorCode() >= 20001 && error.getErrorCode() < 20004) {
            dialog.networkError = true;
            // 网络异常
            Toast.makeText(dialog.activity, "\u7f51\u7edc\u5f02\u5e38", Toast.LENGTH_SHORT).show();
        }
        dialog.refreshView();
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

    }

    @Override
    public void onVolumeChanged(int v, byte[] data) {
        // 1 表示正在听写
        if (dialog.listenState == 1) {
            // Integer division maps the SDK volume to a level, for example 0 gives 0, 3 gives 1
            // and 30 gives 6.
            int volume = (v + 2) / 5;
            dialog.setVolumeLevel(volume);
        }
    }
}
