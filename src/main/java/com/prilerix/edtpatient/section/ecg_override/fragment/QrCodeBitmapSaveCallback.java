/*
 * Takes the rendered QR-code bitmap and saves it to the gallery under a fixed name. It passes
 * along a QrCodeSaveSuccessCallback that points back to this callback, which is how that callback
 * reaches the dialog fragment.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.graphics.Bitmap;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.util.ImageSaveUtils;

class QrCodeBitmapSaveCallback extends SimpleDataCallback<Bitmap> {
    final WatchQrCodeDialogFragment fragment;

    QrCodeBitmapSaveCallback(WatchQrCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Bitmap d) {
        ImageSaveUtils.saveBitmapToGallery(fragment.mContext, d, "share_ecg_qrcode",
                new QrCodeSaveSuccessCallback(this));
    }
}
