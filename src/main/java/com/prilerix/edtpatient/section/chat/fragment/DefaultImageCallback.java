/*
 * Receives the result of saving RecordNewFragment's default image on its background thread, and
 * only writes the saved path or the error text to the error log.
 */
package com.prilerix.edtpatient.section.chat.fragment;

import android.util.Log;

import com.prilerix.framework_model.patient.callback.StringCallback;

class DefaultImageCallback implements StringCallback {

    final RecordNewFragment fragment;

    DefaultImageCallback(RecordNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String path) {
        Log.e("TAG", "默认图片生成成功！path=" + path);
    }

    @Override
    public void onError(String e) {
        Log.e("TAG", "默认图片生成失败！e=" + e);
    }
}
