package com.prilerix.edtpatient.section.ecg_override.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.prilerix.edtpatient.helper.WeChatShare;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

/**
 * First step of share rendering: the care QR code is loaded, then QrBitmapCallback and
 * ViewBitmapCallback fill the off-screen layout and snapshot it.
 */
class CareQrcodeCallback extends SimpleDataCallback<CareQrcodeBean> {
    final EcgSharePreviewActivity activity;
    final ImageView qrView;
    final String pdfUrl;
    final ImageView thumbView;
    final View containerView;
    final SimpleDataCallback<Bitmap> callback;

    CareQrcodeCallback(EcgSharePreviewActivity activity, ImageView qrView, String pdfUrl, ImageView thumbView,
                       View containerView, SimpleDataCallback<Bitmap> callback) {
        this.activity = activity;
        this.qrView = qrView;
        this.pdfUrl = pdfUrl;
        this.thumbView = thumbView;
        this.containerView = containerView;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CareQrcodeBean data) {
        WeChatShare.loadQrCode(activity.mContext, data.getQrcode_url(), new QrBitmapCallback(this));
    }

    @Override
    public void onFailed(String failReason) {
        callback.onFailed(failReason);
    }
}
