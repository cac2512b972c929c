package com.prilerix.edtpatient.core.Manager;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

/**
 * What the dictation dialog passes on to its owner: the results, the end of speech and errors.
 */
interface RecognitionListener {
    void onEndOfSpeech();

    void onResult(RecognizerResult recognizerResult, boolean isLast);

    void onError(SpeechError speechError);
}
