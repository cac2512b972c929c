/*
 * Receives the bitmap that QrShareClickListener loaded from the QR URL and shares it through
 * WeChatShare. The field named activity holds that listener, so the context is reached through
 * activity.activity.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.graphics.Bitmap;

import com.prilerix.edtpatient.helper.WeChatShare;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class QrBitmapCallback extends SimpleDataCallback<Bitmap> {
    final QrShareClickListener activity;

    QrBitmapCallback(QrShareClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bitmap d) {
        WeChatShare.shareImage(activity.activity.mContext, false, d);
    }
}
