/*
 * Press-to-talk touch handler: pressing down starts dictation on the dialog's recognizer and
 * switches the dialog to its recording layout, and lifting or cancelling the touch calls
 * stopListening. On press it stores the press time, sets listenState to 1 only when startListening
 * succeeds, clears the networkError and endOfSpeech flags and saves textView's selection start.
 * The handler returns false, so the view's own touch handling still runs.
 */
package com.prilerix.edtpatient.core.Manager;

import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.SpeechError;

class PressToTalkListener implements View.OnTouchListener {
    final VoiceBottomDialog dialog;

    PressToTalkListener(VoiceBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dialog.pressTime = SystemClock.currentThreadTimeMillis();
                // Without a recognizer only a toast is shown; no listening starts and no dialog
                // state changes.
                if (null == dialog.recognizer) {
                    Toast.makeText(dialog.activity, "\u521d\u59cb\u5316\u5931\u8d25", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.recognizer.setParameter("msc.skin", "default");

                    int ret = dialog.recognizer.startListening(dialog.recognizerListener);
                    if (ret != ErrorCode.SUCCESS) {
                        // The SDK's HTML description of the failing code is shown, and the layout
                        // switch below still runs even though listenState stays unchanged.
                        Toast.makeText(dialog.activity, Html.fromHtml(new SpeechError(ret).getHtmlDescription(true)), Toast.LENGTH_SHORT).show();
                    } else {
                        // 1 表示正在听写
                        dialog.listenState = 1;
                    }

                    dialog.textView.setVisibility(View.VISIBLE);
                    dialog.hintView.setVisibility(View.INVISIBLE);
                    dialog.helpView.setVisibility(View.INVISIBLE);
                    dialog.statusView.setVisibility(View.INVISIBLE);
                    dialog.waveView.setVisibility(View.INVISIBLE);
                    dialog.recordingView.setVisibility(View.VISIBLE);

                    dialog.networkError = false;
                    dialog.endOfSpeech = false;

                    dialog.cursorPos = dialog.textView.getSelectionStart();

                    dialog.refreshView();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dialog.stopListening();
                break;
        }
        return false;
    }
}
