/*
 * Passes the loaded ECG word list to EcgPresenter's view; the base class keeps its default failure
 * handling.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.EcgWord;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class EcgWordsCallback extends SimpleDataCallback<List<EcgWord>> {
    final EcgPresenter presenter;

    EcgWordsCallback(EcgPresenter ecgPresenter) {
        this.presenter = ecgPresenter;
    }

    @Override
    public void onSuccess(List<EcgWord> result) {
        this.presenter.view.showEcgWords(result);
    }
}
