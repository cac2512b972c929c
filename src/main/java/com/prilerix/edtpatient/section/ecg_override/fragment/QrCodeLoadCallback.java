/*
 * Receives the loaded care QR-code bean. It stores the URL on the dialog fragment, where rendering
 * for a save later needs it, and loads the image from that URL into the QR-code view with Glide.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class QrCodeLoadCallback extends SimpleDataCallback<CareQrcodeBean> {
    final WatchQrCodeDialogFragment fragment;

    QrCodeLoadCallback(WatchQrCodeDialogFragment watchQrCodeDialogFragment) {
        this.fragment = watchQrCodeDialogFragment;
    }

    @Override
    public void onSuccess(CareQrcodeBean careQrcodeBean) {
        fragment.qrCodeUrl = careQrcodeBean.getQrcode_url();
        com.bumptech.glide.Glide.with(fragment.mContext).load(careQrcodeBean.getQrcode_url()).into(fragment.mIvQrcode);
    }
}
