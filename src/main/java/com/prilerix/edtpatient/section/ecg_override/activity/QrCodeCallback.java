/*
 * Callback for the care QR code request. On success it loads the returned QR image URL with Glide
 * into the QR code activity's image view, using that activity's context.
 */
package com.prilerix.edtpatient.section.ecg_override.activity;

import com.bumptech.glide.Glide;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;

/**
 * 获取二维码回调。
 */
class QrCodeCallback extends SimpleDataCallback<CareQrcodeBean> {
    final EcgQrCodeActivity qrActivity;

    QrCodeCallback(EcgQrCodeActivity ecgqrcodeactivity) {
        this.qrActivity = ecgqrcodeactivity;
    }

    @Override
    public void onSuccess(CareQrcodeBean bean) {
        Glide.with(((EhcapBaseActivity) this.qrActivity).mContext).load(bean.getQrcode_url()).into(this.qrActivity.mIvQrcode);
    }
}
