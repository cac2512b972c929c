/*
 * Opens a dictation dialog for a TextView: the constructor checks the record-audio permission and,
 * when it is already granted, creates the SDK recognizer and a VoiceBottomDialog, configures the
 * recognizer and shows the dialog. Results reach handleResult through ResultForwarder, where each
 * is keyed by its sn value in an insertion-ordered map, the concatenated text is pushed to the
 * dialog, and the map is emptied after the last result. Initialization failures surface through
 * InitCallback.
 */
package com.prilerix.edtpatient.core.Manager;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.common.helper.ResultParser;
import com.prilerix.framework_common.util.PermissionUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceRecognizer {
    private String engineType = "cloud";
    /**
     * Trimmed text of textView, captured each time startRecognition runs.
     */
    private String originalText;
    /**
     * Partial results keyed by sn; a LinkedHashMap keeps arrival order for concatenation, and the
     * same map is handed to the dialog through setResults.
     */
    private HashMap<String,String> results;
    private SpeechRecognizer recognizer;
    private VoiceBottomDialog dialog;
    private RecognitionListener resultListener = new ResultForwarder(this);
    private InitListener initListener = new InitCallback(this);
    Activity activity;
    private TextView textView;

    public VoiceRecognizer(Activity activity, TextView textView){
        this.activity = activity;
        this.textView = textView;
        // Uses request code 20; when the permission is not yet granted only the request is made,
        // and this constructor shows no dialog.
        if (checkPermission(20)) {
            startRecognition();
        }

    }
    /**
     * 参数设置
     */

    private void configureRecognizer() {
        // Without a recognizer no parameters are set.
        if (null == recognizer) {
            return;
        }else{
            // 设置参数
            recognizer.setParameter("params", null);
            // 设置听写引擎
            recognizer.setParameter("engine_type", engineType);
            // 设置返回结果格式
            recognizer.setParameter("result_type", "json");

            // 设置语言区域
            String language = PreferenceUtil.getPatientStringWithDefault(activity, "iat_language_preference","mandarin");
            // Any stored value other than en_us is treated as a Chinese accent: language becomes
            // zh_cn and the stored value is passed as accent, with mandarin as the default.
            if (language.equals("en_us")) {
                // 设置语言
                recognizer.setParameter("language", "en_us");
                // 设置语言区域
                recognizer.setParameter("accent", null);
            } else {
                // 设置语言
                recognizer.setParameter("language", "zh_cn");
                // 设置语言区域
                recognizer.setParameter("accent", language);
            }
            // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
            recognizer.setParameter("vad_bos", PreferenceUtil.getPatientStringWithDefault(activity, "iat_vadbos_preference", "4000"));
            // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            recognizer.setParameter("vad_eos", PreferenceUtil.getPatientStringWithDefault(activity, "iat_vadeos_preference", "5000"));
            // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
            recognizer.setParameter("asr_ptt", PreferenceUtil.getPatientStringWithDefault(activity,"iat_punc_preference", "1"));

            // 设置音频保存格式和路径
            recognizer.setParameter("audio_format","wav");
            // The same file path under external storage is used for every session.
            recognizer.setParameter("asr_audio_path",Environment.getExternalStorageDirectory()+"/msc/iat.wav");

        }
    }

    /**
     * Builds a new results map, recognizer and dialog on each call; configureRecognizer applies to
     * this class's recognizer, and the dialog receives the same init listener, the forwarder, the
     * TextView and the map before show. The dialog cannot be dismissed by touching outside it.
     */
    private void startRecognition(){
        originalText = textView.getText().toString().trim();
        textView.requestFocus();
        results = new LinkedHashMap<>();
        recognizer = SpeechRecognizer.createRecognizer(activity, initListener);
        dialog = new VoiceBottomDialog(activity, R.style.MyBottomDialog, initListener);
        dialog.setCanceledOnTouchOutside(false);
        configureRecognizer();
        dialog.setResultListener(resultListener);
        dialog.setTextView(textView);
        dialog.setResults(results);
        dialog.show();
    }

    final void handleResult(RecognizerResult recognizerResult, boolean isLast) {
        // A result with an sn already in the map replaces the earlier text, while a new sn is
        // appended. Example: sn 1 "hello" then sn 2 "world" shows "helloworld". optString yields
        // an empty string when sn is absent; if the JSON cannot be parsed, sn stays null and the
        // text is stored under the null key.
        String text = ResultParser.parseResult(recognizerResult.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        results.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : results.keySet()) {
            resultBuffer.append(results.get(key));
        }

        String resultString = resultBuffer.toString();
        Log.e("VoiceBottomDialog", resultString);
        dialog.showText(resultString, isLast);
        // The dialog has already received the full text, and clearing after the last result lets
        // the next utterance start from an empty map.
        if (isLast) {
                results.clear();
        }


    }

    /**
     * Returns whether RECORD_AUDIO is already granted.
     */
    private boolean checkPermission(int requestCode) {
        // The request code lets the activity match the permission result to this request.
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        return PermissionUtils.requestPermissions(
                activity, requestCode, perms);

    }

}
