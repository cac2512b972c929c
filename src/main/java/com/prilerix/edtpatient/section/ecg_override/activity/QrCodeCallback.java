package com.prilerix.edtpatient.section.ecg_override.activity;

import a.c.a.l_2;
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

    /**
     * Loads the returned QR code URL into mIvQrcode, so the activity's views must still be bound
     * when this runs.
     */
    @Override
    public void onSuccess(CareQrcodeBean bean) {
        l_2.a(((EhcapBaseActivity) this.qrActivity).mContext).a(bean.getQrcode_url()).a(this.qrActivity.mIvQrcode);
    }
}
