/*
 * Rx step that replaces the value it receives with a new Observable holding a QR bitmap.
 * OrderKeyBuilder builds the bitmap from the current user's huid with the fixed arguments 700 and
 * 700.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.graphics.Bitmap;

import com.prilerix.framework_common.helper.OrderKeyBuilder;

import rx.Observable;

import rx.functions.Func1;
class QrCodeBitmapFunc implements Func1<Bitmap, Observable<Bitmap>> {
    final QRCodeCardActivity activity;

    QrCodeBitmapFunc(QRCodeCardActivity qrCodeCardActivity) {
        this.activity = qrCodeCardActivity;
    }

    @Override
    public Observable<Bitmap> call(Bitmap bitmap) {
        return Observable.just(OrderKeyBuilder.createQrCode(activity.mUser.getBean()
            .getHuid(),700,700));
    }
}
