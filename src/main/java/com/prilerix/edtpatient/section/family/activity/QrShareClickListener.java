/*
 * Share-row handler for FamilyQrShareActivity. With no QR result stored yet, it shows a retry
 * toast and stops. Otherwise it loads the image at qrcode_url and passes itself to
 * QrBitmapCallback, which does the actual sharing.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.view.View;

import com.prilerix.edtpatient.helper.WeChatShare;

class QrShareClickListener implements View.OnClickListener {
    final FamilyQrShareActivity activity;

    QrShareClickListener(FamilyQrShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.qrcodeBean == null) {
            activity.showToastMessage("数据异常，请重试！");
            return;
        }
        WeChatShare.loadQrCode(activity.mContext, activity.qrcodeBean.getQrcode_url(), new QrBitmapCallback(this));
    }
}
