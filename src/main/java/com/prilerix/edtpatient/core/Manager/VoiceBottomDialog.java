package com.prilerix.edtpatient.core.Manager;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.prilerix.edtpatient.R;

import java.util.HashMap;

/**
 * Bottom sheet for dictation into a text field (resultText): hold the talk button to speak, the
 * recognised text gathers in the sheet's own field, confirm appends it to resultText.
 */
public class VoiceBottomDialog extends Dialog {

    final Activity activity;
    final Dialog sheet = this;
    SpeechRecognizer recognizer;
    final RecognizerListener recognizerListener = new RecognizerCallback(this);
    RecognitionListener callback;
    TextView resultText;
    HashMap<String, String> pendingResults = new HashMap<>();

    EditText textView;
    View hintView;
    View helpView;
    View statusView;
    ImageView waveView;
    View recordingView;

    /** 1 while listening, 0 otherwise. */
    int listenState;
    long pressTime;
    boolean networkError;
    boolean endOfSpeech;
    boolean resultPending;
    int cursorPos;
    /** The sheet's text before the dictation now running. */
    String finalText = "";

    public VoiceBottomDialog(Activity activity, int themeResId, InitListener initListener) {
        super(activity, themeResId);
        this.activity = activity;
        this.recognizer = SpeechRecognizer.createRecognizer(activity, initListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice_bottom);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        textView = findViewById(R.id.et_voice_text);
        hintView = findViewById(R.id.tv_voice_hint);
        helpView = findViewById(R.id.tv_voice_help);
        statusView = findViewById(R.id.tv_voice_status);
        waveView = findViewById(R.id.iv_voice_wave);
        recordingView = findViewById(R.id.iv_voice_recording);
        View talk = findViewById(R.id.btn_voice_talk);
        talk.setOnTouchListener(new PressToTalkListener(this));
        talk.setOnLongClickListener(new LongClickHideListener(this));
        findViewById(R.id.btn_voice_confirm).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.iv_voice_close).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.tv_voice_reset).setOnClickListener(new ResetClickListener(this));
        textView.setOnFocusChangeListener(new FocusChangeListener(this));
        refreshView();
    }

    public void setResultListener(RecognitionListener listener) {
        this.callback = listener;
    }

    public void setTextView(TextView resultText) {
        this.resultText = resultText;
    }

    public void setResults(HashMap<String, String> results) {
        this.pendingResults = results;
    }

    /**
     * Shows the dictation so far at the caret where it began; the final result becomes part of
     * the sheet's text.
     */
    public void showText(String text, boolean isLast) {
        int at = Math.max(0, Math.min(cursorPos, finalText.length()));
        String shown = finalText.substring(0, at) + text + finalText.substring(at);
        textView.setText(shown);
        textView.setSelection(at + text.length());
        if (isLast) {
            finalText = shown;
            cursorPos = at + text.length();
        }
    }

    /** Stops listening; the recogniser still delivers the result of what was said. */
    void stopListening() {
        if (recognizer != null && listenState == 1) {
            recognizer.stopListening();
            resultPending = true;
        }
        listenState = 0;
        refreshView();
    }

    void clearText() {
        if (recognizer != null && listenState == 1) {
            recognizer.cancel();
        }
        listenState = 0;
        cursorPos = 0;
    }

    /** Volume level 0..6 drawn by the wave image. */
    void setVolumeLevel(int level) {
        waveView.setImageLevel(level);
        waveView.setVisibility(View.VISIBLE);
    }

    /** Recording image while listening; the status line tells a network error or the end of speech. */
    void refreshView() {
        if (recordingView == null) {
            return;
        }
        boolean listening = listenState == 1;
        recordingView.setVisibility(listening ? View.VISIBLE : View.INVISIBLE);
        if (!listening) {
            waveView.setVisibility(View.INVISIBLE);
        }
        if (networkError) {
            ((TextView) statusView).setText(R.string.voice_network_error);
            statusView.setVisibility(View.VISIBLE);
        } else if (endOfSpeech) {
            ((TextView) statusView).setText(R.string.voice_end_of_speech);
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        clearText();
        super.dismiss();
    }
}
