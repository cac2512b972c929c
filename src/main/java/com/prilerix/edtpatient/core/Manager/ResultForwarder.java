/*
 * RecognitionListener that passes each result and its isLast flag straight to the owning
 * VoiceRecognizer's handleResult; end of speech is only logged and errors are ignored.
 */
package com.prilerix.edtpatient.core.Manager;

import android.util.Log;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

class ResultForwarder implements RecognitionListener {
    final VoiceRecognizer owner;

    ResultForwarder(VoiceRecognizer owner) {
        this.owner = owner;
    }

    @Override
    public void onEndOfSpeech(){
        Log.e("VoiceBottomDialog", "\u5df2\u7ecf\u88ab\u6e05\u6389\u4e86");
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        owner.handleResult(recognizerResult, isLast);
    }

    @Override
    public void onError(SpeechError speechError) {
    }
}
