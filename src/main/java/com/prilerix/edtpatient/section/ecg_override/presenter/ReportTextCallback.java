/*
 * Passes the text from EcgPresenter.loadRecordText's requestPrice call to the view's
 * showReportText.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;

class ReportTextCallback extends SimpleDataCallback<String> {
    final EcgPresenter presenter;

    ReportTextCallback(EcgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        this.presenter.view.showReportText(result);
    }
}
