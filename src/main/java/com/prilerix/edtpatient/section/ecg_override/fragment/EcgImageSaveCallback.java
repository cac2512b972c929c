/*
 * Passes a save result back to EcgImageFragment: on success it uploads the compressed file
 * captured at construction, and on failure it shows the error text as a toast.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import com.prilerix.framework_common.callback.ResultCallback;

import java.io.File;

class EcgImageSaveCallback implements ResultCallback {
    final EcgImageFragment fragment;
    final File file;

    EcgImageSaveCallback(EcgImageFragment fragment, File compressFile) {
        this.fragment = fragment;
        this.file = compressFile;
    }

    @Override
    public void onFailed(String errorMessage) {
        fragment.showToastMessage(errorMessage);
    }

    @Override
    public void onSuccess() {
        fragment.uploadImage(file);
    }
}
