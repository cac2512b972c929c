/*
 * Speech SDK init callback that shows a short toast with the returned code on the owner's activity
 * when initialization does not report ErrorCode.SUCCESS; success stays silent.
 */
package com.prilerix.edtpatient.core.Manager;

import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

class InitCallback implements InitListener {
    final VoiceRecognizer owner;

    InitCallback(VoiceRecognizer owner) {
        this.owner = owner;
    }

    @Override
    public void onInit(int code) {
        if (code != ErrorCode.SUCCESS) {
            Toast.makeText(owner.activity, "\u521d\u59cb\u5316\u5931\u8d25\uff0c\u9519\u8bef\u7801\uff1a" + code, Toast.LENGTH_SHORT).show();
        }
    }
}
