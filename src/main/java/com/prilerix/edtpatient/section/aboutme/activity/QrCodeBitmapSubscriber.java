/*
 * Final subscriber of the QR code chain; each emitted bitmap is set on the activity's mIvQrcode,
 * and the chain delivers it on the main thread.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.graphics.Bitmap;

import app.http.rx.LoadingSubscriber;

class QrCodeBitmapSubscriber extends LoadingSubscriber<Bitmap> {
    final QRCodeCardActivity activity;

    QrCodeBitmapSubscriber(QRCodeCardActivity qrCodeCardActivity) {
        super();
        this.activity = qrCodeCardActivity;
    }

    @Override
    public void onNext(Bitmap bitmap) {
        activity.mIvQrcode.setImageBitmap(bitmap);
    }
}
