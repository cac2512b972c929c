/*
 * Passes the file received for EcgSimpleFragment to the fragment: each emitted file clears the
 * empty state and is shown as a PDF. The completion and error handlers have empty bodies.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;

import java.io.File;

class EcgSimpleSaveSubscriber extends LoadingSubscriber<File> {
    final EcgSimpleFragment fragment;

    EcgSimpleSaveSubscriber(EcgSimpleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(PostOkModel postOkModel) {

    }

    @Override
    public void onNext(File file) {
        fragment.showEmptyState(false);
        fragment.showPdf(file);
    }
}
