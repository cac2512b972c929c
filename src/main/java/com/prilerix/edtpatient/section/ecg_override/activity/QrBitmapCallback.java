package com.prilerix.edtpatient.section.ecg_override.activity;

import android.graphics.Bitmap;

import com.prilerix.edtpatient.helper.WeChatShare;
import com.prilerix.framework_common.callback.SimpleDataCallback;

/**
 * Second step of share rendering: puts the QR code into the layout, then loads the ECG image.
 */
class QrBitmapCallback extends SimpleDataCallback<Bitmap> {
    final CareQrcodeCallback parent;

    QrBitmapCallback(CareQrcodeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        parent.qrView.setImageBitmap(bitmap);
        WeChatShare.loadBitmap(parent.activity.mContext, parent.pdfUrl, new ViewBitmapCallback(this));
    }

    @Override
    public void onFailed(String failReason) {
        parent.callback.onFailed(failReason);
    }
}
