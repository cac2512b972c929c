/*
 * Receives Luban compression results for EcgImageFragment: a compressed file is passed straight to
 * the fragment's upload, a failure is only logged, and the start event does nothing.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.util.Log;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class EcgImageCompressListener implements OnCompressListener {
    final EcgImageFragment fragment;

    EcgImageCompressListener(EcgImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        fragment.uploadImage(file);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAG", "Luban=" + e.getMessage());
    }
}
