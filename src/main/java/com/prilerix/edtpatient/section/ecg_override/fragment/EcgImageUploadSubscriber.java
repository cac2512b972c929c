/*
 * Handles the image upload response for EcgImageFragment through LoadingSubscriber, which receives
 * the activity and the progress and error-message flags. On an HTTP success it hides the empty
 * state, shows a fixed toast, stores the uploaded file's absolute path on the fragment and loads
 * that local file into the content image with Glide.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import java.io.File;

import retrofit2.Response;

class EcgImageUploadSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final EcgImageFragment fragment;
    final File file;

    EcgImageUploadSubscriber(EcgImageFragment fragment, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, File file) {
        super(baseActivity, showProgress, showErrorMsg);
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onNext(Response<PostOkModel> postOkModelResponse) {
        // Only a successful HTTP status updates the view; any other response leaves the fragment
        // unchanged here.
        if (postOkModelResponse.isSuccessful()) {
            fragment.showEmptyState(false);
            fragment.showToastMessage("上传成功！");
            fragment.localPath = file.getAbsolutePath();
            com.bumptech.glide.Glide.with(fragment).load(fragment.localPath).into(fragment.mIvContent);
        }
    }
}
