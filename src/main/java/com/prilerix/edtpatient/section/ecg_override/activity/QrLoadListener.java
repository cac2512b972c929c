/*
 * Glide request listener for the ECG image. A load error shows a toast saying the resource was not
 * found. Both methods return false, so Glide still carries out its default handling of the error
 * or the loaded image.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载监听。
 */
class QrLoadListener implements RequestListener<String, GlideDrawable> {
    final EcgQrCodeActivity activity;

    QrLoadListener(EcgQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        this.activity.showToastMessage("未找到相关资源，请确保心电图已上传成功！");
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
