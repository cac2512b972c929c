/*
 * Hands a received word list to the callback.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.ecg.EcgWord;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

class EcgWordSubscriber extends LoadingSubscriber<List<EcgWord>> {
    final SimpleDataCallback callback;
    final EcgWordPresenter parent;

    EcgWordSubscriber(EcgWordPresenter parent, SimpleDataCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onNext(List<EcgWord> ecgWords) {
        // Null or empty lists produce no callback at all, neither onSuccess nor onSuccessNoData
        // nor onFailed, so callers hear nothing for them.
        if (ecgWords != null && !ecgWords.isEmpty()) {
            callback.onSuccess(ecgWords);
        }
    }
}
