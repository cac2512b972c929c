/*
 * Download callback that loads the received file into the preview activity's PDFView as soon as
 * the download succeeds.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import java.io.File;

import com.prilerix.framework_common.callback.SimpleDataCallback;

class PdfFileCallback extends SimpleDataCallback<File> {
    final EcgSharePreviewActivity activity;

    PdfFileCallback(EcgSharePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        this.activity.mIvPdf.fromFile(file).load();
    }
}
