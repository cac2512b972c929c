/*
 * Turns the outcome of EcgPresenter.downloadFile into view calls: showFile on success,
 * showDownloadError with the reason on failure.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.io.File;

class DownloadFileCallback extends SimpleDataCallback<File> {
    final EcgPresenter presenter;

    DownloadFileCallback(EcgPresenter ecgPresenter) {
        this.presenter = ecgPresenter;
    }

    @Override
    public void onFailed(String reason) {
        // The base class's failure handling runs before the view is told.
        super.onFailed(reason);
        this.presenter.view.showDownloadError(reason);
    }

    @Override
    public void onSuccess(File result) {
        this.presenter.view.showFile(result);
    }
}
