/*
 * Adds each loaded image tag view to the edit screen's image layout and then refreshes the image
 * buttons. Null results from ImageTagLoader are skipped.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.common.tag.ImageTagFileView;

/**
 * 展示到界面上。
 */
class ImageTagSubscriber extends LoadingSubscriber<ImageTagFileView> {
    final CaseEditActivity activity;

    ImageTagSubscriber(CaseEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ImageTagFileView view) {
        if (view != null) {
            activity.mFlImage.addView(view);
            activity.refreshImageButtons();
        }
    }
}
