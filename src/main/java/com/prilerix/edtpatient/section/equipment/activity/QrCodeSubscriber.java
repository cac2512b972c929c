/*
 * Receives the generated QR bitmap from an Rx chain and puts it into the pay-success activity's QR
 * image view. Showing progress and errors is left to LoadingSubscriber, controlled by the two
 * constructor flags.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.graphics.Bitmap;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;

class QrCodeSubscriber extends LoadingSubscriber<Bitmap> {
    final EquipPaySuccessActivity activity;

    QrCodeSubscriber(EquipPaySuccessActivity equipPaySuccessActivity, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg) {
        super(baseActivity, showProgress, showErrorMsg);
        this.activity = equipPaySuccessActivity;
    }

    @Override
    public void onNext(Bitmap bitmap) {
        this.activity.mIvQrcode.setImageBitmap(bitmap);
    }
}
