// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer (not served). Dictation is iFlytek's
// cloud service, which this host can't reach: a session starts and ends as in the SDK (begin of
// speech, then end of speech on stop). What was "said" is the run's setting, the system property
// "patient.dictation": its result comes after the stop, on the main thread, in the service's JSON
// form (one word per space-separated piece); without the setting the result is the SDK's "no network" error.
// createRecognizer answers null until SpeechUtility.createUtility ran, like the SDK.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            initListener.onInit(ErrorCode.SUCCESS);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        if (this.listener != null) {
            return ErrorCode.ERROR_ENGINE_BUSY;
        }
        this.listener = listener;
        listener.onBeginOfSpeech();
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return listener != null;
    }

    public void stopListening() {
        RecognizerListener current = listener;
        if (current == null) {
            return;
        }
        listener = null;
        current.onEndOfSpeech();
        String heard = System.getProperty("patient.dictation");
        if (heard == null || heard.trim().isEmpty()) {
            current.onError(new SpeechError(ErrorCode.ERROR_NO_NETWORK));
            return;
        }
        String result = resultOf(heard.trim());
        new Handler(Looper.getMainLooper()).post(() -> current.onResult(new RecognizerResult(result), true));
    }

    /** The service's result JSON for one final sentence: {"sn":1,"ls":true,"ws":[{"cw":[{"w":...}]}...]}. */
    private static String resultOf(String heard) {
        try {
            JSONArray words = new JSONArray();
            for (String piece : heard.split("\\s+")) {
                words.put(new JSONObject().put("bg", 0).put("cw", new JSONArray().put(new JSONObject().put("sc", 0).put("w", piece))));
            }
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0).put("ws", words).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void cancel() {
        listener = null;
    }
}
